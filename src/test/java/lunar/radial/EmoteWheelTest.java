/*
 * Drives the emote wheel and its editor through the Minecraft test harness. Its execute commands
 * simulate key presses, clicks at GUI coordinates and a render pass whose draw calls are printed
 * to standard output. EmoteTest.join puts a player into a world in the temporary game directory.
 * The first test opens the wheel with G, opens the editor, adds emote 7, then reopens the wheel to
 * check an empty slot, the tooltip and playing the emote. The other tests check the eight-emote
 * limit and the ring geometry of the slots.
 */
package lunar.radial;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lunar.ch.CosmeticEntry;
import lunar.ch.CosmeticsMenu;
import lunar.core.Audio;
import lunar.emote.EmoteManager;
import lunar.emote.EmoteTest;
import lunar.screen.ScreenBridge;
import org.lwjgl.input.Mouse;
import unnamed.Minecraft;

class EmoteWheelTest {
   @TempDir
   Path gameDir;

   @Test
   void anEmotePutOnTheWheelInItsEditorIsPlayedFromIt() {
      Minecraft minecraft = EmoteTest.join(this.gameDir);
      EmoteManager emotes = Audio.getInstance().getEmoteManager();
      // G opens the wheel, and the click at its centre (480, 270) opens the cosmetics editor.
      minecraft.execute("key G");
      minecraft.execute("click 480 270");
      assertTrue(((ScreenBridge) minecraft.currentScreen).getCustomScreen() instanceof CosmeticsMenu);
      // Clicking the entry in the editor appends its id, so the wheel list becomes [7].
      minecraft.execute("click 340 210");
      assertEquals(List.of(7), emotes.getCosmetics());
      minecraft.execute("key ESCAPE");
      minecraft.execute("key G");

      // an empty slot does nothing
      minecraft.execute("click 520 230");
      assertNotNull(minecraft.currentScreen);
      assertFalse(emotes.isEmoting(minecraft.thePlayer));

      // the hovered emote's name is its tooltip
      Mouse.x = 480 * 2;
      Mouse.y = 210 * 2;
      // The render command prints its draw calls, so stdout is captured and then put back in
      // finally even if rendering throws.
      PrintStream out = System.out;
      ByteArrayOutputStream frame = new ByteArrayOutputStream();
      System.setOut(new PrintStream(frame, true));
      try {
         minecraft.execute("render");
      } finally {
         System.setOut(out);
      }
      assertTrue(frame.toString().contains("text \"Wave\""));
      assertTrue(frame.toString().contains("texture lunar:emote/7.png"));

      // Clicking the filled slot closes the screen and starts the emote on the player.
      minecraft.execute("click 480 210");
      assertNull(minecraft.currentScreen);
      assertTrue(emotes.isEmoting(minecraft.thePlayer));
   }

   @Test
   void theEditorRefusesANinthEmote() {
      EmoteTest.join(this.gameDir);
      List<Integer> wheel = Audio.getInstance().getEmoteManager().getCosmetics();
      // Fills the wheel to eight entries, none of them 7, before trying to add emote 7.
      wheel.addAll(List.of(1, 2, 3, 4, 5, 6, 8, 9));
      CosmeticsMenu menu = new CosmeticsMenu();
      CosmeticEntry wave = new CosmeticEntry(menu, null, Audio.getInstance().getEmoteManager().getEmote(7), 0, false);

      // mousePressed returns false for the refused add; the wheel stays at eight and 7 remains in
      // the menu's available set.
      assertFalse(wave.mousePressed(0, 0, 0));
      assertEquals(8, wheel.size());
      assertTrue(menu.available.contains(7));
   }

   @Test
   void aSlotHoldsItsPartOfTheRingAroundTheCentre() {
      EmoteTest.join(this.gameDir);
      // Slots are built directly, with indexes 0 and 7 of an empty menu, so only the geometry of
      // isMouseOver is exercised.
      RadialMenu menu = new RadialMenu(null, List.of());
      RadialSlot top = new RadialSlot(menu, 0, null);
      RadialSlot last = new RadialSlot(menu, 7, null);
      // the ring runs from 20 to 175 around the centre (480, 270)
      assertTrue(top.isMouseOver(480, 250));
      // (480, 250) is exactly 20 above the centre and counts as inside; (480, 260) is 10 away,
      // inside the inner radius, and (480, 90) is 180 away, past the outer one.
      assertFalse(top.isMouseOver(480, 260));
      assertFalse(top.isMouseOver(480, 90));
      // the top slot's part wraps past 0 degrees
      assertTrue(top.isMouseOver(470, 200));
      assertTrue(top.isMouseOver(490, 200));
      // (490, 200) lies just right of straight up and belongs to the top slot, not slot 7; slot 7
      // covers the upper-left region that holds (400, 230).
      assertFalse(last.isMouseOver(490, 200));
      assertTrue(last.isMouseOver(400, 230));
   }
}
