/*
 * Runs a joined client and checks two behaviours. A screen whose drawScreen throws makes the
 * render print a crash report with screen, mouse, size and player details. ComponentResolver
 * replaces selector and score components with the matched entity's name, and fails when a selector
 * matches more than one entity.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lunar.hud4.MainMenuScreenTest;

class CrashDetailsAndComponentsTest {
   @TempDir
   Path gameDir;

   private Minecraft inWorld() {
      MainMenuScreenTest.oneClient();
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();
      MainMenuScreenTest.run(minecraft, "connect localhost", "packet JoinGamePacket 1 SURVIVAL false 0 NORMAL 20 DEFAULT false",
            "packet PlayerPosLookPacket 10 64 20 0 0 -");
      return minecraft;
   }

   @Test
   void aScreenThatThrowsWhileDrawingPrintsItsCrashDetails() {
      Minecraft minecraft = this.inWorld();
      minecraft.displayGuiScreen(new GuiScreen() {
         @Override
         public void drawScreen(int mouseX, int mouseY, float partialTicks) {
            throw new IllegalStateException("broken");
         }
      });
      // The click moves the mouse to scaled 30,40. With a scale factor of 2 that is absolute
      // 60,80, just as the scaled 960 by 540 screen is 1920 by 1080.
      String report = MainMenuScreenTest.run(minecraft, "click 30 40", "render");
      assertTrue(report.contains("crash Screen render details: java.lang.IllegalStateException: broken"));
      assertTrue(report.contains("crash Screen name: null"));
      assertTrue(report.contains("crash Mouse location: Scaled: (30, 40). Absolute: (60, 80)"));
      assertTrue(report.contains("crash Screen size: Scaled: (960, 540). Absolute: (1920, 1080). Scale factor of 2"));
      // The position comes from the PlayerPosLookPacket's values 10, 64 and 20.
      assertTrue(report.contains("crash Player location: 10.00,64.00,20.00"));
   }

   @Test
   void scoreAndSelectorComponentsResolveForTheSenderAndASelectorMustMatchOne() throws Exception {
      Minecraft minecraft = this.inWorld();
      CommandSource source = new CommandSource() {
         public String getName() {
            return "Server";
         }

         public World getEntityWorld() {
            return minecraft.theWorld;
         }
      };
      // The player is put into the world's entity map so that the selectors can find it.
      minecraft.theWorld.entities.put(minecraft.player.entityId, minecraft.player);
      Component text = new TranslatableComponent("chat.type.text", new SelectorComponent("@a"), new ScoreComponent("*", "kills"));
      text.addSibling(new ScoreComponent("@p", "deaths"));
      // The player passed as the third argument is what "*" and the selectors resolve to, so each
      // becomes "Player" even though the source is named Server.
      Component resolved = ComponentResolver.resolveComponent(source, text, minecraft.player);
      Object[] args = ((TranslatableComponent) resolved).getFormatArgs();
      assertEquals("Player", ((Component) args[0]).getText());
      assertEquals("Player", ((ScoreComponent) args[1]).getName());
      assertEquals("Player", ((ScoreComponent) resolved.getSiblings().get(0)).getName());

      // A second entity makes "@e" match two, and resolveComponent refuses that.
      minecraft.theWorld.entities.put(99, new ArrowEntity(minecraft.theWorld, 0, 64, 0));
      assertThrows(TooManyTargetsException.class, () -> ComponentResolver.resolveComponent(source, new ScoreComponent("@e", "kills"), null));
   }
}
