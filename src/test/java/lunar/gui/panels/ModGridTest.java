/*
 * Opens the settings screen in a joined world and works through its mods page: a card per feature,
 * search by word prefix, the icon toggle, the per-feature options page, and the waypoints page. It
 * then checks that shutdown saves the toggled state to features.json.
 */
package lunar.gui.panels;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lunar.gui2.CustomScreenHolder;
import lunar.hud4.MainMenuScreenTest;
import lunar.scroll.LabelButton;
import lunar.settings2.SettingsScreen;
import unnamed.Minecraft;

class ModGridTest {
   @TempDir
   Path gameDir;

   private static String click(lunar.gui.Widget widget) {
      // Targets a point 5 pixels inside the widget's top-left corner, truncated to whole pixels
      // for the click command.
      return "click " + (int) (widget.x + 5) + " " + (int) (widget.y + 5);
   }

   @Test
   void theModsPageHasACardPerFeatureFilteredByWordPrefixAndItsToggleIsSaved() throws Exception {
      MainMenuScreenTest.oneClient();
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();
      MainMenuScreenTest.run(minecraft, "connect localhost", "packet JoinGamePacket 1 SURVIVAL false 0 NORMAL 20 DEFAULT false",
            "packet PlayerPosLookPacket 10 64 20 0 0 -", "key RSHIFT");
      SettingsPanel panel = ((SettingsScreen) ((CustomScreenHolder) minecraft.currentScreen).getCustomScreen()).getSettingsPanel();
      MainMenuScreenTest.run(minecraft, click(panel.pageButtons.get(1)));
      SearchableEntryPanel mods = assertInstanceOf(SearchableEntryPanel.class, panel.page);
      String grid = MainMenuScreenTest.run(minecraft, "render");
      assertTrue(grid.contains("\"fps\"") && grid.contains("\"keystrokes\""));

      // "key" starts a word of keystrokes only; "eys" starts none
      String found = MainMenuScreenTest.run(minecraft, "type key", "render");
      assertTrue(found.contains("\"keystrokes\""));
      assertFalse(found.contains("\"fps\""));
      // Three backspaces erase key; eys then starts no word of keystrokes, so matching is on word
      // starts, not substrings.
      assertFalse(MainMenuScreenTest.run(minecraft, "key BACK", "key BACK", "key BACK", "type eys", "render").contains("\"keystrokes\""));

      ModEntryWidget fps = null;
      for (ModEntryWidget card : (java.util.List<ModEntryWidget>) mods.entries) {
         if (card.getFeature().getName().equals("fps")) {
            fps = card;
         }
      }
      // Clearing the search and laying the grid out again puts the fps card back at a current
      // position, so the clicks below hit it.
      mods.searchField.setText("");
      mods.relayout();
      boolean before = fps.getFeature().isEnabled();
      MainMenuScreenTest.run(minecraft, click(fps.iconButton));
      assertTrue(fps.getFeature().isEnabled() != before);
      MainMenuScreenTest.run(minecraft, click(fps.optionsButton));
      assertInstanceOf(ModSettingsPanel.class, panel.page);
      // fps's own settings, not the general ones
      String page = MainMenuScreenTest.run(minecraft, "render");
      // Scale must be present and Open settings absent, which shows the page holds fps's own
      // options.
      assertTrue(page.contains("\"Scale\"") && !page.contains("\"Open settings\""));

      MainMenuScreenTest.run(minecraft, click(panel.pageButtons.get(2)));
      assertTrue(MainMenuScreenTest.run(minecraft, "render").contains("No waypoints set"));
      minecraft.shutdown();
      // Whitespace is stripped so the check ignores the file's formatting; enabled is stored as a
      // quoted string opposite to the value before the click.
      assertTrue(Files.readString(this.gameDir.resolve("client/settings/features.json")).replaceAll("\\s", "").contains("\"fps\":{\"enabled\":\"" + !before + "\""));
   }
}
