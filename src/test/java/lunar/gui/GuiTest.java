/*
 * Tests that the client's screen wrapper keeps exactly one custom screen active when a second one
 * replaces the first, and that SyncField's finder reaches a marked field even when an unmarked
 * field holding null comes before it.
 */
package lunar.gui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lunar.gui2.CustomScreenHolder;
import lunar.hud4.MainMenuScreen;
import lunar.hud4.MainMenuScreenTest;
import lunar.ui.RealmsScreen;
import unnamed.Minecraft;

class GuiTest {
   @TempDir
   Path gameDir;

   @Test
   void openingAnotherClientScreenLeavesOnlyTheNewOneActive() {
      MainMenuScreenTest.oneClient();
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();
      // The first screen after startGame is the main menu, reached by unwrapping the bridge's
      // current screen.
      MainMenuScreen menu = assertInstanceOf(MainMenuScreen.class, ((CustomScreenHolder) minecraft.bridge$getCurrentScreen()).getCustomScreen());
      assertTrue(menu.active);
      // Clicking 5 pixels inside the multiplayer button opens the realms screen, which becomes
      // active while the menu loses its active flag.
      MainMenuScreenTest.run(minecraft, "click " + (int) (menu.multiplayerButton.x + 5) + " " + (int) (menu.multiplayerButton.y + 5));
      RealmsScreen realms = assertInstanceOf(RealmsScreen.class, ((CustomScreenHolder) minecraft.bridge$getCurrentScreen()).getCustomScreen());
      assertTrue(realms.active);
      assertFalse(menu.active);
   }

   static class Owner {
      /**
       * Left null and unmarked, ahead of the marked field, so the search must pass it without
       * stopping or failing.
       */
      Object unset;
      @SyncField
      Object marked = "value";
   }

   @Test
   void aMarkedFieldIsFoundPastAnUnsetOne() {
      assertTrue(SyncField.FieldFinder.matchesMarkedField("value", new Owner()));
   }
}
