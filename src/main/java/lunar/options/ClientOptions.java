/*
 * Holds five key bindings and two HUD switches, collected by createItems into an ordered set that
 * SetItemStore keeps. onLoad runs the store's own step, then load, and then pushes each key
 * binding's value back into that binding. readJson and writeJson hand one JSON object to every
 * setting in that order.
 */
package lunar.options;

import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

import lunar.cB.JsonFileStorage;
import lunar.cB.SetItemStore;
import lunar.keybind.KeyInput;
import lunar.settings.BooleanSetting;
import lunar.settings.KeyBindSetting;
import lunar.settings.Setting;

/**
 * The client's own options, grouped; the general group is saved in options.json.
 */
public class ClientOptions {
   public final General general = new General();

   public General getGeneral() {
      return this.general;
   }

   public static class General extends SetItemStore<Setting> implements JsonFileStorage {
      /**
       * These fields must stay without initialisers. createItems assigns them before this class's
       * constructor body, and an initialiser, even = null, would run after that and reset them.
       */
      public BooleanSetting hudInDebug;
      public BooleanSetting hudInOverlay;
      public KeyBindSetting settingsKey;
      public KeyBindSetting waypointKey;
      public KeyBindSetting voiceKey;
      public KeyBindSetting wardrobeKey;
      public KeyBindSetting emoteKey;

      @Override
      public Set<Setting> createItems() {
         // Built here, as the store fills its items before the constructor body runs.
         Set<Setting> settings = new LinkedHashSet<>();
         // The insertion order of this LinkedHashSet is the order in which readJson, writeJson and
         // onLoad walk the settings.
         settings.add(this.settingsKey = new KeyBindSetting("openSettings", KeyInput.KEY_RSHIFT));
         settings.add(this.waypointKey = new KeyBindSetting("openWaypoints", KeyInput.KEY_B));
         settings.add(this.voiceKey = new KeyBindSetting("openVoice", KeyInput.KEY_V));
         settings.add(this.wardrobeKey = new KeyBindSetting("openWardrobe", KeyInput.KEY_N));
         settings.add(this.emoteKey = new KeyBindSetting("openEmoteWheel", KeyInput.KEY_G));
         // Whether the HUD draws while the debug screen is shown, and while the HUD overlay is open.
         settings.add(this.hudInDebug = new BooleanSetting("hudInDebug", false));
         settings.add(this.hudInOverlay = new BooleanSetting("hudInOverlay", false));
         return settings;
      }

      /**
       * The draw-the-HUD-with-the-debug-screen option.
       */
      public BooleanSetting getHudInDebug() {
         return this.hudInDebug;
      }

      /**
       * The draw-the-HUD-under-the-overlay option.
       */
      public BooleanSetting getHudInOverlay() {
         return this.hudInOverlay;
      }

      public KeyBindSetting getSettingsKey() {
         return this.settingsKey;
      }

      public KeyBindSetting getWaypointKey() {
         return this.waypointKey;
      }

      public KeyBindSetting getVoiceKey() {
         return this.voiceKey;
      }

      public KeyBindSetting getWardrobeKey() {
         return this.wardrobeKey;
      }

      public KeyBindSetting getEmoteKey() {
         return this.emoteKey;
      }

      @Override
      public void onLoad() {
         super.onLoad();
         // load runs before the loop, so the values the loop applies are the loaded ones.
         this.load();
         // The keys are game bindings too (the controls list shows them), whether or not a file set them.
         for (Setting setting : this.getItems()) {
            // Each binding is set to the value it already holds, so setValue's side effects run
            // for it. The value must be a String or the cast throws ClassCastException.
            if (setting instanceof KeyBindSetting) {
               ((KeyBindSetting) setting).setValue((String) setting.getValue());
            }
         }
      }

      @Override
      public String getFileName() {
         return "options.json";
      }

      @Override
      public void readJson(JsonObject object) {
         // Every setting gets the same whole object and picks out its own part, in createItems
         // order.
         for (Setting setting : this.getItems()) {
            setting.readJson(object);
         }
      }

      @Override
      public void writeJson(JsonObject object) {
         for (Setting setting : this.getItems()) {
            setting.writeJson(object);
         }
      }
   }
}
