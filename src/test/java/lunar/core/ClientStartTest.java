/*
 * Starts a client in a temporary game directory and checks the wiring startGame sets up. It covers
 * bridge access to the game instance, the client data directory, lists cleared on world load, and
 * the default server list.
 */
package lunar.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lunar.bridge3.BridgeAccess;
import unnamed.Minecraft;

class ClientStartTest {
   @TempDir
   Path gameDir;

   @Test
   void gameStartStartsTheClientAndItsListenersHearTheGame() {
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();

      assertSame(minecraft, BridgeAccess.getMinecraft());
      // The data directory is a client folder inside the game directory, and startGame has already
      // created it.
      assertEquals(new File(this.gameDir.toFile(), "client"), Audio.getInstance().getDataDir());
      assertTrue(Audio.getInstance().getDataDir().isDirectory());

      // the cache the client registered is cleared when the game loads a world
      Audio.getInstance().simpleCache.getItems().put("k", "v");
      Audio.getInstance().zoneManager.addZone(new lunar.render2.Zone("spawn", 0, 0, 10, 10, true, false, 0x40FF0000));
      minecraft.bridge$loadWorld(null);
      assertTrue(Audio.getInstance().simpleCache.getItems().isEmpty());
      assertTrue(Audio.getInstance().zoneManager.getItems().isEmpty());
      // the default server entries are those listed for the running version
      assertEquals(1, Audio.getInstance().defaultServerList.getItems().size());
   }
}
