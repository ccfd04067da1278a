/*
 * Checks the server-entry side of the client in four independent tests. The first applies a status
 * response to the current entry. The second round-trips ServerStatus through ServerPinger.GSON.
 * The third round-trips ServerData through NBT for every resource-pack policy. The fourth writes a
 * PingPacket to a Netty buffer, reads it back and hands it to a ServerPinger. Only the first test
 * builds a game, in its own temporary directory.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonObject;

import lunar.client.ClientUtils;

class ServerEntryTest {
   /**
    * A status response in the usual server-list layout, plus an extra "lcServer" field that the
    * client reads as its mark.
    */
   static final String STATUS = "{\"description\":{\"text\":\"Hi\",\"color\":\"gold\"},"
         + "\"players\":{\"max\":20,\"online\":1,\"sample\":[{\"id\":\"00000000-0000-0000-0000-000000000001\",\"name\":\"Alex\"}]},"
         + "\"version\":{\"name\":\"1.8.9\",\"protocol\":47},\"favicon\":\"data:x\",\"lcServer\":\"lunar\"}";

   @TempDir
   Path gameDir;

   @Test
   void aStatusMarkReachesTheCurrentServerEntry() {
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();
      minecraft.execute("connect localhost");
      // The mark is static client state read through ClientUtils, and stays false until a status
      // carrying it arrives.
      assertFalse(ClientUtils.isOnLunarServer());
      minecraft.execute("status " + STATUS);

      assertTrue(ClientUtils.isOnLunarServer());
      ServerData server = (ServerData) minecraft.currentServerData;
      // The gold description becomes the MOTD with colour code §6 before it and a reset after.
      assertEquals("\u00a76Hi\u00a7r", server.motd);
      assertEquals(47, server.protocolVersion);
   }

   @Test
   void statusJsonRoundTrips() {
      ServerStatus status = ServerPinger.GSON.fromJson(STATUS, ServerStatus.class);
      assertEquals("Alex", status.getPlayers().getSample()[0].getName());
      assertEquals("lunar", status.getLunarServer());

      JsonObject written = ServerPinger.GSON.toJsonTree(status).getAsJsonObject();
      ServerStatus again = ServerPinger.GSON.fromJson(written, ServerStatus.class);
      assertEquals("Hi", again.getDescription().getPlainText());
      assertEquals(20, again.getPlayers().getMax());
      assertEquals("1.8.9", again.getVersion().getName());
      assertEquals("data:x", again.getFavicon());
      // the mark is read from a status, never written into one
      assertFalse(written.has("lcServer"));
      assertNull(ServerPinger.GSON.fromJson("{}", ServerStatus.class).getLunarServer());
   }

   @Test
   void entriesKeepNameAddressIconAndPackPolicyThroughNbt() {
      for (ServerData.ResourcePackPolicy policy : ServerData.ResourcePackPolicy.values()) {
         // Built with true as its third argument, yet the loaded entry reports isTrusted() false,
         // so that flag does not survive the NBT form.
         ServerData server = new ServerData("Home", "localhost", true);
         server.setIcon("icon");
         server.setResourcePackPolicy(policy);
         ServerData loaded = ServerData.fromNbt(server.toNbt());
         assertEquals("Home", loaded.serverName);
         assertEquals("localhost", loaded.serverIP);
         assertEquals("icon", loaded.getIcon());
         assertEquals(policy, loaded.getResourcePackPolicy());
         assertFalse(loaded.isTrusted());
      }
   }

   @Test
   void pingBodiesEncodeAndDecodeAndReachTheirHandler() throws Exception {
      // Writing and reading share one unpooled heap buffer; reading advances past the bytes the
      // write put in.
      PacketBuffer buffer = new PacketBuffer(io.netty.buffer.Unpooled.buffer());
      new PingPacket(1234L).writePacketData(buffer);
      PingPacket read = new PingPacket();
      read.readPacketData(buffer);
      assertEquals(1234L, read.getPingTime());

      ServerData server = new ServerData("Home", "localhost", false);
      // No connection is needed: the pinger is given only the entry, and the assertion checks the
      // ping it records there.
      read.processPacket(new ServerPinger(server));
      assertTrue(server.ping > 0);
   }
}
