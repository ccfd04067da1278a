/*
 * Checks the plugin packets' wire format and their visitor dispatch. roundTrip writes a packet
 * into a fresh Netty-backed PacketBuffer, reads it into an empty instance of the same type and
 * asserts that no bytes remain. A field that is written but never read, or read twice, therefore
 * fails. The visitor test records each call through a dynamic proxy that implements both handler
 * interfaces, so a packet calling the wrong visit method shows up in the recorded names. The last
 * test covers the length check in readString.
 */
package lunar.packet2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.Unpooled;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import lunar.handler.ClientPacketHandler;
import lunar.net.buffer.Packet;
import lunar.net.buffer.PacketBuffer;
import lunar.packet3.IdentifiedValuePacket;
import lunar.packet3.PacketVisitor;
import lunar.packet3.SettingPacket;
import lunar.packet3.StringPairPacket;

class PluginPacketTest {
   /**
    * The same buffer is used for writing and reading, so read starts at the first written byte;
    * the filled target is returned so callers can assert on its getters.
    */
   static <T extends Packet> T roundTrip(Packet packet, T into) {
      PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
      packet.write(buf);
      into.read(buf);
      // Zero leftover bytes proves that read consumed exactly what write produced.
      assertEquals(0, buf.getBuf().readableBytes());
      return into;
   }

   @Test
   void packetsReadBackWhatTheyWrite() {
      UUID id = UUID.randomUUID();
      // The non-ASCII name and the negative and large coordinates check that strings and doubles
      // survive; y is passed as the int -64 and comes back as -64.0.
      LocationPacket location = roundTrip(new LocationPacket(id, 1.5, -64, 3e6, Arrays.asList("a", "é")), new LocationPacket());
      assertEquals(id, location.getUuid());
      assertEquals(Arrays.asList(1.5, -64.0, 3e6), Arrays.asList(location.getX(), location.getY(), location.getZ()));
      assertEquals(Arrays.asList("a", "é"), location.getNames());

      // Empty lists must come back empty after a zero count is written.
      UuidListPacket lists = roundTrip(new UuidListPacket(new ArrayList(), new ArrayList()), new UuidListPacket());
      assertTrue(lists.getAdded().isEmpty() && lists.getRemoved().isEmpty());

      SettingPacket setting = roundTrip(new SettingPacket("zoom", "how far", -5, 300, 7, 2, true, false), new SettingPacket());
      assertEquals(Arrays.asList("zoom", "how far", -5, 300, 7, 2, true, false), Arrays.asList(setting.getName(), setting.getDescription(),
            setting.getMinValue(), setting.getMaxValue(), setting.getDefaultValue(), setting.getDecimals(), setting.isEnabled(), setting.isVisible()));
   }

   @Test
   void acceptReachesTheVisitorMemberForItsType() {
      List<String> calls = new ArrayList<>();
      // The handler records the method name and the argument's simple class name for every call
      // made on the visitor.
      PacketVisitor visitor = (PacketVisitor) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {PacketHandler.class, ClientPacketHandler.class},
            (proxy, method, args) -> calls.add(method.getName() + " " + args[0].getClass().getSimpleName()));
      new LocationPacket().accept(visitor);
      new StringPacket().accept(visitor);
      new UuidListPacket().accept(visitor);
      new NamedStampPacket().accept(visitor);
      new UuidIntPacket().accept(visitor);
      new SettingPacket().accept(visitor);
      new StringPairPacket().accept(visitor);
      new IdentifiedValuePacket().accept(visitor);
      // Each accept must make exactly one visit call, named after its own type, and the calls must
      // come in the order the packets were visited.
      assertEquals(Arrays.asList("visitLocationPacket LocationPacket", "visitStringPacket StringPacket", "visitUuidListPacket UuidListPacket",
            "visitNamedStampPacket NamedStampPacket", "visitUuidIntPacket UuidIntPacket", "visitSettingPacket SettingPacket",
            "visitStringPairPacket StringPairPacket", "visitIdentifiedValuePacket IdentifiedValuePacket"), calls);
   }

   @Test
   void readStringRejectsALengthPastTheReadableBytes() {
      PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
      // A length prefix of 5 is followed by only 2 bytes, so readString throws with the bad length
      // in its message instead of reading past the data.
      buf.writeVarInt(5);
      buf.getBuf().writeBytes(new byte[] {'a', 'b'});
      assertEquals("String length out of range: 5", assertThrows(RuntimeException.class, buf::readString).getMessage());
   }
}
