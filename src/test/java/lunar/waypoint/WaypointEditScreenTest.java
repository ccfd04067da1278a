/*
 * Checks the waypoint editor end to end through a joined client. The B key opens a new waypoint
 * filled with the player's position. Save is refused while the name is empty or a coordinate field
 * does not parse as a number. A refused save keeps the editor open and the stored set unchanged.
 * An accepted save closes the screen, stores the waypoint and writes it to waypoints.json under
 * the game directory. The second test reaches the same editor for an existing waypoint through the
 * settings panel.
 */
package lunar.waypoint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lunar.core.Audio;
import lunar.gui.panels.SettingsPanel;
import lunar.gui.panels.WaypointEntry;
import lunar.gui.panels.WaypointListPanel;
import lunar.gui2.CustomScreenHolder;
import lunar.hud4.MainMenuScreenTest;
import lunar.settings2.SettingsScreen;
import unnamed.Minecraft;

class WaypointEditScreenTest {
   @TempDir
   Path gameDir;

   @Test
   void theKeyOpensANewWaypointAtThePlayerThatSavesOnlyWithANameAndNumbers() throws Exception {
      MainMenuScreenTest.oneClient();
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();
      MainMenuScreenTest.run(minecraft, "connect localhost", "packet JoinGamePacket 1 SURVIVAL false 0 NORMAL 20 DEFAULT false",
            "packet PlayerPosLookPacket 10 64 20 0 0 -", "key B");
      WaypointEditScreen editor = assertInstanceOf(WaypointEditScreen.class, ((CustomScreenHolder) minecraft.currentScreen).getCustomScreen());
      // The position packet placed the player at y 64, and the field shows that value as a double.
      assertEquals("64.0", editor.yField.getText());
      String save = "click " + (int) (editor.saveButton.x + 5) + " " + (int) (editor.saveButton.y + 5);

      // an empty name, then a field that is no number: the editor stays
      MainMenuScreenTest.run(minecraft, save);
      assertInstanceOf(CustomScreenHolder.class, minecraft.currentScreen);
      // The typed name goes to the name field, which has focus first. Clicking the x field moves
      // focus there, so "abc" joins that field's existing number.
      MainMenuScreenTest.run(minecraft, "type home", "click " + (int) (editor.xField.x + 5) + " " + (int) (editor.xField.y + 5), "type abc");
      assertEquals("home", editor.nameField.getText());
      MainMenuScreenTest.run(minecraft, save);
      assertTrue(Audio.getInstance().getWaypointManager().getWaypoints().isEmpty());

      // setText replaces the bad text whole, so only the number itself is checked on the next
      // save.
      editor.xField.setText("12.5");
      MainMenuScreenTest.run(minecraft, save);
      assertNull(minecraft.currentScreen);
      Waypoint saved = Audio.getInstance().getWaypointManager().getWaypoints().iterator().next();
      assertEquals("home", saved.getName());
      assertEquals(12.5, saved.getPosition().bridge$xCoord());
      // The file is read without shutting the client down, so the save writes it at once.
      assertTrue(Files.readString(this.gameDir.resolve("client/settings/waypoints.json")).contains("\"name\": \"home\""));
   }

   @Test
   void editingASavedWaypointWithAFieldThatIsNoNumberKeepsIt() throws Exception {
      MainMenuScreenTest.oneClient();
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();
      MainMenuScreenTest.run(minecraft, "connect localhost", "packet JoinGamePacket 1 SURVIVAL false 0 NORMAL 20 DEFAULT false",
            "packet PlayerPosLookPacket 10 64 20 0 0 -", "key B", "type home");
      WaypointEditScreen creator = (WaypointEditScreen) ((CustomScreenHolder) minecraft.currentScreen).getCustomScreen();
      // Saves the new waypoint, then RSHIFT opens the settings screen that leads to the waypoint
      // list.
      MainMenuScreenTest.run(minecraft, "click " + (int) (creator.saveButton.x + 5) + " " + (int) (creator.saveButton.y + 5), "key RSHIFT");
      SettingsPanel panel = ((SettingsScreen) ((CustomScreenHolder) minecraft.currentScreen).getCustomScreen()).getSettingsPanel();
      // Page button 2 shows the waypoint list. Its entries.get(0) is the waypoint just saved, the
      // only one stored.
      MainMenuScreenTest.run(minecraft, "click " + (int) (panel.pageButtons.get(2).x + 5) + " " + (int) (panel.pageButtons.get(2).y + 5));
      WaypointEntry entry = (WaypointEntry) ((WaypointListPanel) panel.page).entries.get(0);
      MainMenuScreenTest.run(minecraft, "click " + (int) (entry.x + 5) + " " + (int) (entry.y + 5));
      WaypointEditScreen editor = assertInstanceOf(WaypointEditScreen.class, ((CustomScreenHolder) minecraft.currentScreen).getCustomScreen());
      String save = "click " + (int) (editor.saveButton.x + 5) + " " + (int) (editor.saveButton.y + 5);

      // "10.0abc" is no number: the click is refused and the waypoint stays stored
      MainMenuScreenTest.run(minecraft, "click " + (int) (editor.xField.x + 5) + " " + (int) (editor.xField.y + 5), "type abc", save);
      assertInstanceOf(CustomScreenHolder.class, minecraft.currentScreen);
      assertTrue(Audio.getInstance().getWaypointManager().getWaypoints().contains(entry.waypoint));

      editor.xField.setText("30");
      // A valid edit replaces the stored waypoint rather than adding a second one, so the count
      // below stays 1 and x reads 30.
      MainMenuScreenTest.run(minecraft, save);
      assertNull(minecraft.currentScreen);
      assertEquals(1, Audio.getInstance().getWaypointManager().getWaypoints().size());
      assertEquals(30.0, Audio.getInstance().getWaypointManager().getWaypoints().iterator().next().getPosition().bridge$xCoord());
   }
}
