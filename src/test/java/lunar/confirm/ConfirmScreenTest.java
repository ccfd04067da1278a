/*
 * Tests two dialog screens inside a started client. ConfirmScreen passes true or false to its
 * callback depending on the button clicked; MessageScreen shows its title and text, ignores Escape
 * and closes only from its button.
 */
package lunar.confirm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lunar.bridge3.BridgeAccess;
import lunar.hud4.MainMenuScreenTest;
import unnamed.GuiButton;
import unnamed.Minecraft;
import unnamed.MessageScreen;

class ConfirmScreenTest {
   @TempDir
   Path gameDir;

   @Test
   void theConfirmScreenShowsItsTextsAndReportsWhichButtonWasPressed() {
      MainMenuScreenTest.oneClient();
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();
      List<Object> answers = new ArrayList<>();
      // Each answer the screen reports is appended to the list, so the final list records the
      // order of clicks.
      ConfirmScreen screen = new ConfirmScreen("competitiveDisconnect", answers::add);
      // The custom screen is wrapped by the bridge before display, because displayGuiScreen takes
      // the game's own screen type.
      minecraft.displayGuiScreen(BridgeAccess.getBridge().initCustomScreen(screen));
      assertTrue(MainMenuScreenTest.run(minecraft, "render").contains("\"Warning\""));
      // Clicks land 5 pixels inside each button's corner; the understood button reports true and
      // cancel reports false.
      MainMenuScreenTest.run(minecraft, "click " + (int) (screen.understoodButton.x + 5) + " " + (int) (screen.understoodButton.y + 5),
            "click " + (int) (screen.cancelButton.x + 5) + " " + (int) (screen.cancelButton.y + 5));
      assertEquals(List.of(true, false), answers);
   }

   @Test
   void theMessageScreenShowsTitleAndMessageAndItsButtonClosesIt() {
      MainMenuScreenTest.oneClient();
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();
      // The join and position packets place the player in a world, so the message screen is shown
      // over a live game.
      MainMenuScreenTest.run(minecraft, "connect localhost", "packet JoinGamePacket 1 SURVIVAL false 0 NORMAL 20 DEFAULT false",
            "packet PlayerPosLookPacket 10 64 20 0 0 -");
      MessageScreen screen = new MessageScreen("Kicked", "You left");
      minecraft.displayGuiScreen(screen);
      // Escape is sent in the same run as the render, and the screen must still be current
      // afterwards.
      String shown = MainMenuScreenTest.run(minecraft, "render", "key ESCAPE");
      assertTrue(shown.contains("\"Kicked\"") && shown.contains("\"You left\""));
      // Escape does nothing here; the button does
      org.junit.jupiter.api.Assertions.assertSame(screen, minecraft.currentScreen);
      GuiButton button = screen.buttonList.get(0);
      // A click 2 pixels inside the first button closes the screen, leaving no current screen.
      MainMenuScreenTest.run(minecraft, "click " + (button.xPosition + 2) + " " + (button.yPosition + 2));
      assertNull(minecraft.currentScreen);
   }
}
