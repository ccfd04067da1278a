/*
 * Drives a started client into a world, opens the cosmetics screen with the N key, and inspects
 * that screen's panel. It checks the card classes, the on state, the labels, the textures a render
 * prints, and that Escape closes it all.
 */
package lunar.cg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lunar.cloak.AbstractCloakLayer;
import lunar.cloak.CloakLayer;
import lunar.cloak.ItemSlotElement;
import lunar.cloak.TextSlotElement;
import lunar.screen.ScreenBridge;
import unnamed.Minecraft;

class WardrobeTest {
   @TempDir
   Path gameDir;

   /**
    * Captures everything the client prints to System.out during one action and returns it as text,
    * for assertions on the printed draw calls.
    */
   String run(Minecraft minecraft, String action) {
      PrintStream out = System.out;
      ByteArrayOutputStream lines = new ByteArrayOutputStream();
      // The stream is opened with autoflush so each println reaches the buffer before it is read.
      System.setOut(new PrintStream(lines, true));
      try {
         minecraft.execute(action);
      } finally {
         // Restored in finally, so a failing action cannot leave standard output redirected for
         // later tests.
         System.setOut(out);
      }
      return lines.toString();
   }

   @Test
   void theWardrobeKeyShowsACardOfItsKindPerCosmetic() {
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();
      // Connecting and the join packet put the client in a world, and closing any screen leaves N
      // free to open the wardrobe.
      minecraft.execute("connect localhost");
      minecraft.execute("packet JoinGamePacket 1 SURVIVAL false 0 NORMAL 20 DEFAULT false");
      minecraft.displayGuiScreen(null);
      minecraft.execute("key N");
      // The current screen is a bridge wrapper; getCustomScreen unwraps it to reach the cosmetics
      // screen and its panel.
      CosmeticsWidget panel = ((CosmeticsScreen) ((ScreenBridge) minecraft.currentScreen).getCustomScreen()).panel;

      List<Class<?>> kinds = panel.cards.stream().map(Object::getClass).collect(Collectors.toList());
      // Cards follow cosmetic order with one class per kind, so a reordering or a new kind changes
      // this list.
      assertEquals(List.of(CloakLayer.class, ItemSlotElement.class, ItemSlotElement.class, ItemSlotElement.class, TextSlotElement.class, ItemSlotElement.class), kinds);
      // framed green while on: the hat is animated, the bandanna not
      assertTrue(panel.cards.get(1).isActive());
      assertFalse(panel.cards.get(2).isActive());
      assertEquals(List.of("Cloak", "Hat", "Bandanna", "Mask", "Wings", "tie"), panel.cards.stream().map(AbstractCloakLayer::getLabel).collect(Collectors.toList()));

      String frame = this.run(minecraft, "render");
      assertTrue(frame.contains("text \"Hat\""));
      assertTrue(frame.contains("texture lunar:cosmetics/hats/hat.png"));
      assertTrue(frame.contains("texture lunar:cosmetics/wings/thumbnail/wings.png"));
      // After Escape, a render that prints no texture line at all shows that the whole screen
      // closed.
      minecraft.execute("key ESCAPE");
      assertFalse(this.run(minecraft, "render").contains("texture"));
   }
}
