/*
 * Tests the options screens reached from the pause menu of a joined client. The controls list
 * marks a key clash in red and unbinds on escape. A rebind of a client key reaches its saved
 * setting. The language list sets both the game and client language, and disconnect returns to the
 * main menu. The last test checks that a language chosen before Audio starts is held until it
 * does. Each test starts at GuiOptions, and english resets the language afterwards so later tests
 * see English text.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lunar.core.Audio;
import lunar.gui2.CustomScreenHolder;
import lunar.hud4.MainMenuScreen;
import lunar.hud4.MainMenuScreenTest;
import lunar.i18n.Translations;

class OptionsScreensTest {
   @TempDir
   Path gameDir;
   Minecraft minecraft;

   @BeforeEach
   void joinAndOpenOptions() {
      MainMenuScreenTest.oneClient();
      this.minecraft = new Minecraft(this.gameDir.toFile());
      this.minecraft.startGame();
      MainMenuScreenTest.run(this.minecraft, "connect localhost", "packet JoinGamePacket 1 SURVIVAL false 0 NORMAL 20 DEFAULT false",
            "packet PlayerPosLookPacket 10 64 20 0 0 -", "key ESCAPE");
      // Button 0 of the pause menu opens the options screen.
      this.clickButton(0);
      assertInstanceOf(GuiOptions.class, this.minecraft.currentScreen);
   }

   @AfterEach
   void english() {
      Translations.setLanguage("en_US");
   }

   /**
    * Finds a button by id and clicks 2 pixels inside its corner, returning the printed output. An
    * id that is not found fails the test.
    */
   private String clickButton(int id) {
      for (GuiButton button : ((GuiScreen) this.minecraft.currentScreen).buttonList) {
         if (button.id == id) {
            return MainMenuScreenTest.run(this.minecraft, "click " + (button.xPosition + 2) + " " + (button.yPosition + 2));
         }
      }
      throw new AssertionError("no button " + id);
   }

   @Test
   void aKeyRoundToTheSettingsKeyIsRedAndNamesTheClashUntilEscapeUnbindsIt() {
      this.clickButton(100);
      ControlsScreen controls = (ControlsScreen) this.minecraft.currentScreen;
      // Rendered once before the entries are read, since their button positions are used for the
      // clicks.
      MainMenuScreenTest.run(this.minecraft, "render");
      ControlList.KeyEntry jump = null;
      for (GuiSlot.Entry entry : controls.controlList.entries) {
         if (entry instanceof ControlList.KeyEntry && ((ControlList.KeyEntry) entry).binding == this.minecraft.gameSettings.keyBindJump) {
            jump = (ControlList.KeyEntry) entry;
         }
      }
      String click = "click " + (jump.keyButton.xPosition + 2) + " " + (jump.keyButton.yPosition + 2);
      // Clicking the key button waits for a key press. RSHIFT is already the key that opens
      // settings, so Jump now clashes with it.
      String shown = MainMenuScreenTest.run(this.minecraft, click, "key RSHIFT", "render");
      // the key button's label, red, on Jump's row
      assertTrue(shown.matches("(?s).*\"§cRSHIFT\" [0-9.]+ " + (jump.keyButton.yPosition + 6) + "\\.0 .*"));
      assertTrue(shown.contains("Clashes with: §c[Open settings"));

      shown = MainMenuScreenTest.run(this.minecraft, click, "key ESCAPE", "render");
      // Escape while a key is awaited unbinds Jump rather than binding escape, which also ends the
      // clash.
      assertEquals(lunar.keybind.KeyInput.KEY_NONE, this.minecraft.gameSettings.keyBindJump.key);
      assertFalse(shown.contains("Clashes with"));
   }

   @Test
   void aControlsRebindOfAClientKeyReachesItsSetting() throws Exception {
      this.clickButton(100);
      MainMenuScreenTest.run(this.minecraft, "render");
      for (GuiSlot.Entry entry : ((ControlsScreen) this.minecraft.currentScreen).controlList.entries) {
         // Matches the key binding that backs the client's waypoint key setting.
         if (entry instanceof ControlList.KeyEntry && ((ControlList.KeyEntry) entry).binding == lunar.settings.KeyBindSetting.keyBindings.get(Audio.getInstance().getOptions().getGeneral().getWaypointKey())) {
            GuiButton button = ((ControlList.KeyEntry) entry).keyButton;
            MainMenuScreenTest.run(this.minecraft, "click " + (button.xPosition + 2) + " " + (button.yPosition + 2), "key K");
         }
      }
      // Three escapes close controls, options and the pause menu. K then opens the waypoint editor
      // through the new binding.
      MainMenuScreenTest.run(this.minecraft, "key ESCAPE", "key ESCAPE", "key ESCAPE", "key K");
      assertInstanceOf(lunar.waypoint.WaypointEditScreen.class, ((CustomScreenHolder) this.minecraft.currentScreen).getCustomScreen());
      this.minecraft.shutdown();
      // The file is read after shutdown, which saves the client options.
      assertTrue(java.nio.file.Files.readString(this.gameDir.resolve("client/settings/options.json")).contains("\"openWaypoints_kb\": \"KEY_K\""));
   }

   @Test
   void aLanguageClickSetsTheGameAndClientLanguageAndDisconnectReturnsToTheMenu() {
      this.clickButton(101);
      LanguageScreen languages = (LanguageScreen) this.minecraft.currentScreen;
      int row = languages.languageList.languageCodes.indexOf("fr_FR");
      // The y value is the list top plus 4, then 18 per row, plus 5 to land inside the row. For
      // example, row 2 with a top of 32 gives 32 + 4 + 36 + 5 = 77.
      String sent = MainMenuScreenTest.run(this.minecraft, "click 480 " + (languages.languageList.top + 4 + row * 18 + 5));
      // The new language is sent to the server in the client settings packet.
      assertTrue(sent.contains("packet C15PacketClientSettings fr_FR 8"));
      assertEquals("fr_FR", this.minecraft.gameSettings.language);
      assertEquals("fr_FR", Audio.getInstance().getLanguageHandler().getLanguage());

      // Two escapes leave the language and options screens for the pause menu, whose button 1
      // disconnects.
      MainMenuScreenTest.run(this.minecraft, "key ESCAPE", "key ESCAPE");
      this.clickButton(1);
      assertInstanceOf(MainMenuScreen.class, ((CustomScreenHolder) this.minecraft.currentScreen).getCustomScreen());
      String menu = MainMenuScreenTest.run(this.minecraft, "render");
      assertTrue(menu.contains("\"S O L O\""));
   }

   @Test
   void aLanguagePickedBeforeTheClientStartsWaitsForItAndMissingTextsAreEnglish() {
      // Clearing the instance makes the LanguageManager below store its language in
      // pendingLanguage instead.
      Audio.instance = null;
      new LanguageManager(this.minecraft.metadataSerializer, "fr_FR");
      assertEquals("fr_FR", Audio.pendingLanguage);
      new Audio().start();
      // Cleared by hand so the static value does not carry into other tests.
      Audio.pendingLanguage = null;
      assertEquals("Solo", Translations.translate("gui.components.singleplayer"));
      // This text has no French entry, so the English one is returned.
      assertEquals("Session expired: sign in again", Translations.translate("gui.components.invalidSessionStatus"));
   }
}
