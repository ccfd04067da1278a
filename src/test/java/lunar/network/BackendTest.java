/*
 * Tests the client's link to its backend over a socket: the key exchange at start, the mod report
 * sent when a server brand arrives, the dispatch of incoming frames onto the game thread, and some
 * packet encoding. The backend address comes from the client.backend system property, which is set
 * before the client starts. Backend runs a local peer that prints what it receives, and await
 * polls for results that arrive on other threads. Received work is queued on
 * minecraft.scheduledTasks and handled only when the test executes tick.
 */
package lunar.network;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import io.netty.buffer.Unpooled;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lunar.bridge3.BridgeAccess;
import lunar.client.ClientUtils;
import lunar.core.Audio;
import lunar.feature.RestrictedFeature;
import lunar.packet.LimitedStringPairPacket;
import lunar.packet.PublicKeyPacket;
import lunar.protocol.AuthenticatedRequestPacket;
import lunar.protocol.EncryptionResponsePacket;
import unnamed.Backend;
import unnamed.Minecraft;
import unnamed.PacketBuffer;

class BackendTest {
   /**
    * Connect, join, then the server's MC|Brand payload naming vanilla, which triggers the mod
    * report.
    */
   static final String[] JOIN_AND_BRAND = {"connect localhost", "packet JoinGamePacket 1 SURVIVAL false 0 NORMAL 20 DEFAULT false", "packet CustomPayloadPacket MC|Brand vanilla"};

   @TempDir
   Path gameDir;

   private final ByteArrayOutputStream out = new ByteArrayOutputStream();
   private final PrintStream stdout = System.out;

   @AfterEach
   void restore() {
      System.setOut(this.stdout);
      // The property is global to the JVM, so it is cleared for the next test.
      System.clearProperty("client.backend");
   }

   /**
    * null leaves client.backend unset; the property must be in place before the Minecraft is
    * built.
    */
   private Minecraft start(String backend) {
      if (backend != null) {
         System.setProperty("client.backend", backend);
      }
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();
      return minecraft;
   }

   /**
    * Polls up to 500 times at 10 ms, about five seconds, then asserts, so a timeout fails the
    * test.
    */
   private static void await(BooleanSupplier condition) throws InterruptedException {
      for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
         Thread.sleep(10);
      }
      assertTrue(condition.getAsBoolean());
   }

   @Test
   void theStartExchangesKeysWithTheBackendAndReportsTheModsOnTheServersBrand() throws Exception {
      System.setOut(new PrintStream(this.out, true));
      // A Backend is started and its address becomes the client.backend property.
      Minecraft minecraft = this.start(new Backend().getAddress());
      PacketHandler handler = (PacketHandler) Audio.getInstance().getPacketHandler();
      // Work from the backend is queued on scheduledTasks, and the handler reports ready only
      // after a tick runs it.
      await(() -> !minecraft.scheduledTasks.isEmpty());
      assertFalse(handler.isReady());
      minecraft.execute("tick");
      assertTrue(handler.isReady());
      await(() -> this.out.toString().contains("backend: EncryptedKeyPacket, shared key of 16 bytes, verify token matches"));
      // Completing the key exchange does not grant access to restricted features.
      assertFalse(ClientUtils.canAccess(RestrictedFeature.ALL));
      for (String line : JOIN_AND_BRAND) {
         minecraft.execute(line);
      }
      // The report lists mod states and ends with the brand; (?s) lets .* cross the line breaks in
      // the log.
      await(() -> this.out.toString().matches("(?s).*backend: ModListPacket .*titles=true.*, brand vanilla\n.*"));
      handler.close();
      assertFalse(handler.isReady());
   }

   @Test
   void withoutAReachableBackendTheReportIsDropped() {
      Minecraft minecraft = this.start("localhost:1");
      // An unreachable port leaves no packet handler, and the join and brand lines below must then
      // run without throwing.
      assertNull(Audio.getInstance().getPacketHandler());
      for (String line : JOIN_AND_BRAND) {
         minecraft.execute(line);
      }
   }

   @Test
   void aFrameReachesItsOverloadOnTheGameThreadAndAnUnknownIdEndsTheConnection() throws Exception {
      Minecraft minecraft = this.start(null);
      List<String> seen = new ArrayList<>();
      Thread game = Thread.currentThread();
      // Port 0 takes a free port on loopback with a backlog of one, so accept receives the
      // handler's connection.
      try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
         // Building the handler connects to the socket; the override records name, title, flag and
         // whether it ran on the test's thread, which is the game thread.
         PacketHandler handler = new PacketHandler("localhost:" + server.getLocalPort()) {
            @Override
            public void handle(LimitedStringPairPacket packet, boolean flag) {
               seen.add(packet.getName() + " " + packet.getTitle() + " " + flag + " " + (Thread.currentThread() == game));
            }
         };
         Socket socket = server.accept();
         Backend.send(socket.getOutputStream(), new LimitedStringPairPacket("name", "title"));
         await(() -> !minecraft.scheduledTasks.isEmpty());
         // Nothing is handled until tick drains the scheduled tasks.
         assertTrue(seen.isEmpty());
         minecraft.execute("tick");
         assertEquals(List.of("name title false true"), seen);

         // These bytes carry an id that no packet has; the handler closes its socket, so the peer
         // reads end of stream within the timeout.
         socket.getOutputStream().write(new byte[] {1, 127});
         socket.setSoTimeout(5000);
         assertEquals(-1, socket.getInputStream().read());
         assertTrue(handler.socket.isClosed());
      }
   }

   @Test
   void aNegativeArrayLengthGivesAnEmptyArray() {
      PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
      // A length of -1 followed by one more byte.
      buf.buf.writeShort(-1).writeByte(9);
      // A negative length yields an empty array and consumes only the length, so the 9 stays
      // unread.
      assertArrayEquals(new byte[0], new PublicKeyPacket().readByteArray(buf));
      assertEquals(1, buf.readableBytes());
   }

   @Test
   void theJsonKeyResponseDecryptsToTheSecretAndTokenAndARequestNeedsItsKey() throws Exception {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      generator.initialize(1024);
      KeyPair pair = generator.generateKeyPair();
      SecretKey secret = BridgeAccess.getEncryptor().bridge$createNewSharedKey();
      JsonObject json = new JsonObject();
      // writeData puts both the secret and the token into the JSON, each encrypted with the given
      // public key and encoded in URL-safe Base64; the token goes under publicKey.
      new EncryptionResponsePacket(secret, pair.getPublic(), new byte[] {1, 2, 3, 4}).writeData(json);
      Cipher cipher = Cipher.getInstance("RSA");
      cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
      assertArrayEquals(secret.getEncoded(), cipher.doFinal(Base64.getUrlDecoder().decode(json.get("secretKey").getAsString())));
      assertArrayEquals(new byte[] {1, 2, 3, 4}, cipher.doFinal(Base64.getUrlDecoder().decode(json.get("publicKey").getAsString())));

      // readData on an object that lacks its fields throws instead of returning defaults.
      assertThrows(NullPointerException.class, () -> new AuthenticatedRequestPacket().readData(new JsonObject()));
   }
}
