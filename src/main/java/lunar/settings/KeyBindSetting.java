/*
 * Persists a single key choice and keeps a matching game key binding in step with it. Setting a
 * value parses the name into a KeyInput. It then either rekeys the binding already mapped to this
 * setting, or creates one through the bridge and records it in both static collections. Finally it
 * rechecks key clashes. Reading JSON normalizes the stored name before routing through that same
 * path.
 */
package lunar.settings;

import com.google.common.collect.HashBiMap;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import lunar.J.KeyBinding;
import lunar.client.ClientUtils;
import lunar.bridge3.BridgeAccess;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.scroll.AbstractOptionWidget;
import lunar.scroll.KeyBindOptionWidget;

public class KeyBindSetting extends ClashableSetting {

   // titles of settings whose key binding is already registered with the game
   public static final Set boundKeys = new HashSet<>();
   /**
    * Maps each setting to its binding; because this is a bimap, a binding can belong to only one
    * setting.
    */
   public static final HashBiMap keyBindings = HashBiMap.create();

   public KeyBindSetting(String name, KeyInput defaultKey) {
      // The title gets a "_kb" suffix, and the default is stored as the constant's name.
      super(name + "_kb", defaultKey.name());
   }

   @Override
   public AbstractOptionWidget createWidget(Widget widget) {
      return new KeyBindOptionWidget(this, widget);
   }

   @Override
   public void setValue(String value) {
      try {
         KeyInput key = KeyInput.valueOf(value.toUpperCase());
         KeyBinding kb = (KeyBinding)keyBindings.get(this);
         if(kb != null) {
            kb.bridge$setKey(key);
         } else {
            kb = BridgeAccess.getBridge().initKeyBinding(getTitle(), BridgeAccess.getKeyConverter().toKeyCode(key), "Lunar Client");
            keyBindings.put(this, kb);
            boundKeys.add(getTitle());
         }

         super.setValue((Object)key.name());
         ClientUtils.updateKeyClashes();
      } catch (IllegalArgumentException e) {
         e.printStackTrace();
      }

   }

   @Override
   public void readJson(JsonObject object) {
      String key = object.has(this.getJsonKey()) && !object.get(this.getJsonKey()).isJsonNull()?object.get(this.getJsonKey()).getAsString():(String)this.getDefaultValue();
      String name = key.toUpperCase();
      // Stored names may lack the prefix; for example, "a" is read as "KEY_A".
      if(!name.startsWith("KEY_")) {
         name = "KEY_" + name;
      }
      this.setValue(name);

      KeyInput keyInput = KeyInput.valueOf(name);
      if(boundKeys.contains(this.getTitle())) {
         try {
            KeyBinding kb = (KeyBinding)keyBindings.get(this);
            if(kb != null) {
               kb.bridge$setKey(keyInput);
            }
         } catch (IllegalArgumentException e) {
            e.printStackTrace();
         }
      } else {
         KeyBinding kb = BridgeAccess.getBridge().initKeyBinding(this.getTitle(), BridgeAccess.getKeyConverter().toKeyCode(keyInput), "Lunar Client");
         keyBindings.put(this, kb);
         boundKeys.add(this.getTitle());
      }

   }

   @Override
   public void writeJson(JsonObject object) {
      // Only values that differ from the default are written, so absent keys fall back to the
      // default on read.
      if(!((String)this.getStoredValue()).equals(this.getDefaultValue())) {
         String key = ((String)this.getStoredValue()).toUpperCase();
         if(!key.startsWith("KEY_")) {
            key = "KEY_" + key;
         }

         object.addProperty(this.getJsonKey(), KeyInput.valueOf(key).name());
      }
   }

   @Override
   public void setValue(Object o) {
      this.setValue((String) o);
   }
}
