/*
 * Checks how key settings detect clashes, load keys from JSON and write only changed values.
 * KeyBindSetting.setValue takes a key name and registers a matching game KeyBinding in the static
 * keyBindings map. It also updates the clash lists of every setting on that key, game bindings
 * included. The JSON tests show that key binds are read under the setting name plus _kb, and that
 * a value equal to its default is left out when writing.
 */
package lunar.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonObject;

import lunar.keybind.KeyInput;
import unnamed.Minecraft;

class KeyClashTest {
   @TempDir
   Path gameDir;

   @Test
   void twoSettingsOnOneKeyClashUntilOneIsRebound() {
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();
      KeyBindSetting zoom = new KeyBindSetting("zoomTest", KeyInput.KEY_NONE);
      KeyBindSetting emote = new KeyBindSetting("emoteTest", KeyInput.KEY_NONE);
      // With both bound to J, each one lists the other as its only clash.
      zoom.setValue("KEY_J");
      emote.setValue("KEY_J");

      assertEquals(1, zoom.getClashes().size());
      assertEquals(1, emote.getClashes().size());
      // each registered a game key binding on that key
      assertEquals(KeyInput.KEY_J, ((lunar.J.KeyBinding) KeyBindSetting.keyBindings.get(zoom)).bridge$getKey());

      // Moving one setting to H clears the lists on both sides.
      emote.setValue("KEY_H");
      assertTrue(zoom.getClashes().isEmpty());
      assertTrue(emote.getClashes().isEmpty());

      // a game binding on the same key is named in the clash list
      zoom.setValue("KEY_W");
      assertEquals("key.forward", zoom.getClashes().get(0));
   }

   @Test
   void aKeyWithoutThePrefixLoadsIntoTheSettingAndItsBinding() {
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();
      KeyBindSetting marker = new KeyBindSetting("markerTest", KeyInput.KEY_NONE);
      JsonObject json = new JsonObject();
      // The stored value is a bare lowercase k; reading it gives KEY_K and rebinds the game key as
      // well.
      json.addProperty("markerTest_kb", "k");
      marker.readJson(json);

      assertEquals("KEY_K", marker.getValue());
      assertEquals(KeyInput.KEY_K, ((lunar.J.KeyBinding) KeyBindSetting.keyBindings.get(marker)).bridge$getKey());
   }

   @Test
   void aListSettingWithoutADefaultWritesNothing() {
      // Three numeric options and no default given, so writeJson adds no property.
      ListSetting list = new ListSetting("listTest", Arrays.asList(-1, 0, 1));
      JsonObject json = new JsonObject();
      list.writeJson(json);
      assertEquals(0, json.size());
   }

   @Test
   void onlyNonDefaultValuesAreWrittenAndAMissingKeyReadsBackTheDefault() {
      BooleanSetting toggle = new BooleanSetting("toggleTest", false);
      JsonObject json = new JsonObject();
      toggle.writeJson(json);
      assertEquals(0, json.size());

      // Once the value differs from the default false it is written, as the string "true".
      toggle.setValue(true);
      toggle.writeJson(json);
      assertEquals("true", json.get("toggleTest").getAsString());
      // Reading an object without the key resets the value to the default false instead of keeping
      // true.
      toggle.readJson(new JsonObject());
      assertEquals(false, toggle.getValue());
      toggle.readJson(json);
      assertEquals(true, toggle.getValue());
   }
}
