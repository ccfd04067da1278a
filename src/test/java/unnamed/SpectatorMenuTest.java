/*
 * Exercises the spectator menu in two ways. The first test drives a joined spectator game with
 * hotbar key presses and reads the printed hints and the teleport packet. The second builds a
 * RadialMenu directly over eight items. It checks that a slot pressed once is selected and pressed
 * again is used, how paging moves between pages, and that slot 8 closes the menu.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpectatorMenuTest {
   @TempDir
   Path gameDir;

   private final ByteArrayOutputStream out = new ByteArrayOutputStream();
   private final PrintStream stdout = System.out;

   /**
    * Only restores standard output; the redirect happens inside the test that needs it.
    */
   @AfterEach
   void restore() {
      System.setOut(this.stdout);
   }

   /**
    * Resets the buffer first, so the returned text holds only what these lines printed.
    */
   private String run(Minecraft minecraft, String... lines) {
      this.out.reset();
      for (String line : lines) {
         minecraft.execute(line);
      }
      return this.out.toString(StandardCharsets.UTF_8);
   }

   @Test
   void hotbarKeysWalkTheMenuToTeleportToAPlayer() {
      System.setOut(new PrintStream(this.out, true));
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();
      // Joins in spectator mode, sets a position and lists Alice, so the menu has one player to
      // offer.
      this.run(minecraft, "connect localhost", "packet JoinGamePacket 7 spectator false 0 easy 20 default false", "packet PlayerPosLookPacket 0 64 0 0 0 -", "packet PlayerInfoPacket ADD_PLAYER 0 Alice");
      assertTrue(this.run(minecraft, "key 1", "render").contains("Press a key to select a command, and again to use it."));
      // The first press selects the first command and the second press uses it, which opens the
      // player list.
      assertTrue(this.run(minecraft, "key 1", "key 1", "render").contains("Select a player to teleport to"));
      String alice = minecraft.getNetHandler().getPlayerInfoByName("Alice").getGameProfile().getId().toString();
      // Selecting and then using Alice's slot is expected to send her profile UUID in an
      // EntityIdPacket.
      assertTrue(this.run(minecraft, "key 1", "key 1").contains("packet EntityIdPacket " + alice));
      // Slot 9 pressed twice closes the menu, leaving no menu on the spectator GUI.
      this.run(minecraft, "key 9", "key 9");
      assertNull(minecraft.ingameGui.spectatorGui.menu);
   }

   /**
    * A selectable item that appends its name to the shared list when used, so the test can see
    * which item ran and when.
    */
   static class Entry implements MenuItem {
      final List<String> used;
      final String name;

      Entry(List<String> used, String name) {
         this.used = used;
         this.name = name;
      }

      @Override public void onSelect(RadialMenu menu) { this.used.add(this.name); }
      @Override public Component getLabel() { return new TextComponent(this.name); }
      @Override public void render(float partialTicks, int alpha) { }
      @Override public boolean isSelectable() { return true; }
   }

   @Test
   void slotsSelectThenActivatePageOnlyWhileMoreExistAndClose() {
      List<String> used = new ArrayList<>();
      List<MenuItem> items = new ArrayList<>();
      for (int i = 0; i < 8; i++) {
         items.add(new Entry(used, "e" + i));
      }
      List<RadialMenu> closed = new ArrayList<>();
      RadialMenu menu = new RadialMenu(closed::add);
      menu.setModel(new MenuModel() {
         @Override public List<MenuItem> getItems() { return items; }
         @Override public Component getHint() { return new TextComponent(""); }
      });
      // Selecting slot 2 does not use it; only the repeated press runs onSelect, which adds "e2".
      menu.select(2);
      assertTrue(used.isEmpty());
      menu.select(2);
      assertEquals(List.of("e2"), used);
      // With eight items, the first page shows e0 to e6 in slots 0 to 6 and slot 7 pages forward.
      // Page 1 then has the previous-page item in slot 0 and e7 in slot 1.
      menu.select(7);
      menu.select(7);
      assertEquals(1, menu.page);
      assertSame(RadialMenu.PREVIOUS_PAGE, menu.getItem(0));
      assertEquals("e7", menu.getItem(1).getLabel().getUnformattedText());
      // Slot 3 on page 1 holds no item, so the selection stays at 7.
      menu.select(3);
      assertEquals(7, menu.getSelectedIndex(), "an empty slot is not selected");
      menu.select(7);
      menu.select(7);
      assertEquals(1, menu.page, "no next page past the last item");
      // Slot 8 pressed twice closes the menu, and the close callback receives the menu itself.
      menu.select(8);
      menu.select(8);
      assertEquals(List.of(menu), closed);
   }
}
