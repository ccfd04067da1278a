/*
 * Checks the settings screen that right shift opens. The tests cover toggling a feature and
 * keeping the change across restarts, search filtering, the list's scroll height and when the key
 * is ignored. start creates a client in the temporary directory, connects and feeds join and
 * position packets so the player is in a world. rowOf finds the widget for a setting among the
 * current page's GENERAL rows. Clicks and renders go through harness commands, and rendered text
 * is read from captured standard output.
 */
package lunar.settings2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lunar.core.Audio;
import lunar.feature.Feature;
import lunar.gui2.CustomScreenHolder;
import lunar.guard.InputGuard;
import lunar.scroll.AbstractOptionWidget;
import lunar.setting.Category;
import lunar.settings.BooleanSetting;
import unnamed.Minecraft;

class SettingsScreenTest {
   @TempDir
   Path gameDir;

   /**
    * Each call builds a new Minecraft on the same directory, so a second call reads what the first
    * one saved.
    */
   private Minecraft start() {
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();
      // in a world: out of one the title screen is open and the key opens nothing
      minecraft.execute("connect localhost");
      minecraft.execute("packet JoinGamePacket 1 SURVIVAL false 0 NORMAL 20 DEFAULT false");
      minecraft.execute("packet PlayerPosLookPacket 0 64 0 0 0 -");
      return minecraft;
   }

   /**
    * Matches by identity on the option object, and throws with the setting in the message when it
    * has no row.
    */
   private static AbstractOptionWidget rowOf(SettingsScreen screen, Object setting) {
      for (AbstractOptionWidget widget : screen.getSettingsPanel().getCurrentPage().widgetsByCategory.get(Category.GENERAL)) {
         if (widget.getOption() == setting) {
            return widget;
         }
      }
      throw new AssertionError("no row for " + setting);
   }

   @Test
   void rightShiftOpensTheScreenWhereAClickedToggleIsSavedForTheNextStart() throws Exception {
      Minecraft minecraft = this.start();
      // After the restart the first feature is fetched the same way and compared.
      Feature feature = Audio.getInstance().getConfigManager().featureConfig.getItems().iterator().next();
      BooleanSetting enabled = feature.getEnabledSetting();
      boolean before = (Boolean) enabled.getValue();

      minecraft.execute("key RSHIFT");
      SettingsScreen screen = assertInstanceOf(SettingsScreen.class, ((CustomScreenHolder) minecraft.bridge$getCurrentScreen()).getCustomScreen());
      AbstractOptionWidget row = rowOf(screen, enabled);
      // Clicks 4 right of and 6 below the row's corner, cast to int because the click command
      // takes whole coordinates.
      minecraft.execute("click " + (int) (row.x + 4) + " " + (int) (row.y + 6));
      assertEquals(!before, enabled.getValue());

      minecraft.execute("key ESCAPE");
      assertNull(minecraft.bridge$getCurrentScreen());
      // The file is read only after shutdown, and it must contain the feature's config name.
      minecraft.shutdown();
      String saved = Files.readString(this.gameDir.resolve("client/settings/features.json"));
      assertTrue(saved.contains("\"" + feature.getConfig().getName() + "\""));

      // A fresh client on the same directory loads the saved file, so the flipped value comes
      // back.
      this.start();
      Feature reloaded = Audio.getInstance().getConfigManager().featureConfig.getItems().iterator().next();
      assertEquals(!before, reloaded.getEnabledSetting().getValue());
   }

   @Test
   void typingInTheSearchFieldFiltersTheRows() {
      Minecraft minecraft = this.start();
      minecraft.execute("key RSHIFT");
      SettingsScreen screen = (SettingsScreen) ((CustomScreenHolder) minecraft.bridge$getCurrentScreen()).getCustomScreen();
      lunar.scroll.SearchField field = screen.getSettingsPanel().getCurrentPage().searchField;
      // Clicking inside the field focuses it, so the typed text goes into it.
      minecraft.execute("click " + (int) (field.x + 2) + " " + (int) (field.y + 2));
      minecraft.execute("type debug");
      java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
      java.io.PrintStream stdout = System.out;
      System.setOut(new java.io.PrintStream(out, true));
      try {
         minecraft.execute("render");
      } finally {
         System.setOut(stdout);
      }
      // A row whose text matches "debug" is drawn, and one that does not match is left out.
      assertTrue(out.toString().contains("Show HUD with the debug screen"));
      assertFalse(out.toString().contains("Open settings"));
   }

   @Test
   void theListScrollsFarEnoughToShowALastRowOfTwoToggles() {
      Minecraft minecraft = this.start();
      minecraft.execute("key RSHIFT");
      SettingsScreen screen = (SettingsScreen) ((CustomScreenHolder) minecraft.bridge$getCurrentScreen()).getCustomScreen();
      lunar.gui.panels.ModuleListPanel page = screen.getSettingsPanel().getCurrentPage();
      java.util.List<AbstractOptionWidget> rows = page.widgetsByCategory.get(Category.GENERAL);
      AbstractOptionWidget last = rows.get(rows.size() - 1);
      // Because this compact row is the last one, the content height must reach its bottom for
      // scrolling to the end to show it whole.
      assertTrue(last.isCompact());
      // the list starts 27 below the page's top and ends 6 below its last row
      assertEquals(last.getY() + last.getHeight() - (page.y + 27.0F) + 6.0F, page.getScrollBar().contentHeight);
   }

   @Test
   void theSettingsKeyOpensNothingWhileAScreenIsOpenOrInputIsGuarded() {
      Minecraft minecraft = this.start();
      // While the static guard is set the key does nothing; the guard is cleared in finally so
      // other tests are unaffected.
      InputGuard.blocked = true;
      try {
         minecraft.execute("key RSHIFT");
         assertNull(minecraft.bridge$getCurrentScreen());
      } finally {
         InputGuard.blocked = false;
      }
      minecraft.execute("key RSHIFT");
      Object open = minecraft.bridge$getCurrentScreen();
      // Pressing the key again while the screen is open keeps that same screen instead of opening
      // another.
      minecraft.execute("key RSHIFT");
      assertEquals(open, minecraft.bridge$getCurrentScreen());
      // a modifier held with the key still opens it: the key alone decides
      minecraft.execute("key ESCAPE");
      minecraft.execute("key LSHIFT+RSHIFT");
      assertFalse(minecraft.bridge$getCurrentScreen() == null);
   }
}
