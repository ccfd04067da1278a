/*
 * Provides the shared join helper that other tests use to reach a joined world, and tests emotes
 * on top of it: forced third person while emoting and how ClientEmote derives its name, key and
 * icon and loads into a player's cosmetic state.
 */
package lunar.emote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import braridor.emoticons.capabilities.cosmetic.Cosmetic;
import lunar.core.Audio;
import unnamed.Minecraft;

public class EmoteTest {
   @TempDir
   Path gameDir;

   /** A world joined, no screen open and no emote state. */
   public static Minecraft join(Path gameDir) {
      Minecraft minecraft = new Minecraft(gameDir.toFile());
      minecraft.startGame();
      minecraft.execute("connect localhost");
      minecraft.execute("packet JoinGamePacket 1 SURVIVAL false 0 NORMAL 20 DEFAULT false");
      minecraft.displayGuiScreen(null);
      Cosmetic.PLAYERS.clear();
      return minecraft;
   }

   @Test
   void anEmoteShowsThePlayerInThirdPersonUntilAScreenOpens() {
      Minecraft minecraft = join(this.gameDir);
      EmoteManager emotes = Audio.getInstance().getEmoteManager();
      assertFalse(emotes.isEmoting(minecraft.thePlayer));

      // Selecting an emote starts it for the local player and forces third-person view 1.
      emotes.select(emotes.getEmote(8));
      assertTrue(emotes.isEmoting(minecraft.thePlayer));
      assertEquals(1, minecraft.gameSettings.thirdPersonView);
      // Closing screens when none is open keeps third person; opening one with RSHIFT drops back
      // to first person and clears the forced flag.
      minecraft.displayGuiScreen(null);
      assertEquals(1, minecraft.gameSettings.thirdPersonView);

      minecraft.execute("key RSHIFT");
      assertEquals(0, minecraft.gameSettings.thirdPersonView);
      assertFalse(emotes.forcedThirdPerson);
   }

   @Test
   void clientEmotesAreNamedFromTheirKeyAndLoadOnce() {
      Minecraft minecraft = join(this.gameDir);
      ClientEmote emote = new ClientEmote(3, "fist_pump");
      // The key fist_pump becomes the name Fist Pump: underscores turn into spaces and each word
      // is capitalised. The icon path is built from the id 3.
      assertEquals("Fist Pump", emote.getName());
      assertEquals("fist_pump", emote.getKey());
      assertEquals("lunar:emote/3.png", emote.getIcon().toString());

      emote.load(minecraft.thePlayer);
      assertEquals("fist_pump", Cosmetic.get(minecraft.thePlayer).emote.name);
      Cosmetic.PLAYERS.clear();
      // After the player state is cleared, a second load recreates nothing, so each emote loads
      // only once.
      emote.load(minecraft.thePlayer);
      assertNull(Cosmetic.get(minecraft.thePlayer));
   }
}
