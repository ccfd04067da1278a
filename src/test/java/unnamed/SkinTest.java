/*
 * Checks how player skins are fetched and cached. Each test starts a game in a temporary
 * directory, joins a local server, and writes blank PNGs under skin-server in that directory,
 * named after the player or file the test asks for. The client is expected to fetch them from
 * there, store each one under assets/skins by its hash, and report a model type. The last test
 * reaches into the preview player classes through their own member names.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import lunar.bridge.client.DummyPlayer;
import lunar.bridge.client.DummyPlayerInfo;

class SkinTest {
   @TempDir
   Path gameDir;

   private Minecraft minecraft;

   @BeforeEach
   void start() {
      this.minecraft = new Minecraft(this.gameDir.toFile());
      this.minecraft.startGame();
      this.minecraft.execute("connect localhost");
      this.minecraft.execute("packet JoinGamePacket 7 survival false 0 easy 20 default false");
   }

   /**
    * Writes a fully transparent 64×64 ARGB PNG, creating skin-server first, and returns the file
    * so a test can delete it later.
    */
   private File skin(String file) throws IOException {
      File skin = this.gameDir.resolve("skin-server").resolve(file).toFile();
      skin.getParentFile().mkdirs();
      ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB), "png", skin);
      return skin;
   }

   @Test
   void aSpawnedPlayersSkinIsFetchedWhenFirstDrawnAndKeptByItsHashAndTheServedCapeDraws() throws IOException {
      this.skin("Alice.png");
      this.skin("Alice_cape.png");
      // Alice is listed before she spawns so the spawn finds her entry; the render then draws her,
      // which is expected to start the fetch, and five ticks give the load time to finish.
      this.minecraft.execute("packet PlayerInfoPacket ADD_PLAYER 0 Alice");
      this.minecraft.execute("packet SpawnPlayerPacket 5 Alice 0 64 0 0 0 0");
      this.minecraft.execute("render");
      this.minecraft.execute("tick 5");
      NetworkPlayerInfo info = this.minecraft.getNetHandler().getPlayerInfoByName("Alice");
      // The location path is "skins/" plus the hash, and the file sits in a folder named by the
      // hash's first two characters: a hash "abcd" would be stored at assets/skins/ab/abcd.
      String hash = info.getLocationSkin().bridge$getPath().substring("skins/".length());
      assertTrue(this.gameDir.resolve("assets/skins").resolve(hash.substring(0, 2)).resolve(hash).toFile().isFile());
      assertEquals("default", info.getSkinType());
      // the cape layer reads the game's downloaded cape texture through the client's texture view
      this.minecraft.execute("render");
   }

   @Test
   void aShortHashIsKeptUnderXxAndAskingAgainFetchesNothing() throws IOException {
      File skin = this.skin("short.png");
      List<ResourceLocation> loaded = new ArrayList<>();
      // A local file URL, the two-character hash "ab" and null metadata, so getMetadata answers
      // null for any key.
      MinecraftProfileTexture texture = new MinecraftProfileTexture(skin.toURI().toString(), "ab", null);
      this.minecraft.skinManager.loadTexture(texture, MinecraftProfileTexture.Type.SKIN, (type, location, t) -> loaded.add(location));
      // Although "ab" has two characters, it is expected to be stored under xx, not under ab.
      assertTrue(this.gameDir.resolve("assets/skins/xx/ab").toFile().isFile());
      // Deleting the source shows that the second load comes from the cached file, yet its
      // callback still runs and receives the same location.
      assertTrue(skin.delete());
      this.minecraft.skinManager.loadTexture(texture, MinecraftProfileTexture.Type.SKIN, (type, location, t) -> loaded.add(location));
      assertEquals(2, loaded.size());
      assertEquals(loaded.get(0), loaded.get(1));
   }

   @Test
   void thePreviewPlayersEntryTakesTheSessionsSkinWithTheDefaultModel() throws IOException {
      this.skin("Player.png");
      NetHandlerPlayClient handler = this.minecraft.getNetHandler();
      // Builds a DummyPlayer whose profile is the session's own, taken from the net handler.
      DummyPlayer player = new DummyPlayer(this.minecraft, this.minecraft.theWorld, new bcy(this.minecraft, null, new ek(fg.SERVERBOUND), handler.getGameProfile()), new nb());
      DummyPlayerInfo info = (DummyPlayerInfo) player.shpeepeeehasheaasahpasehp();
      info.sshhepahheeaeahpapeahphsh();
      // One tick after the call above, asppseaephessehpheaaspaph is expected to read "default" and
      // hpeeapphphpaehpeahessehse to be set.
      this.minecraft.execute("tick");
      assertEquals("default", info.asppseaephessehpheaaspaph);
      assertFalse(info.hpeeapphphpaehpeahessehse == null);
   }
}
