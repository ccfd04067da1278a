/*
 * Pairs a UUID with an int, written as the UUID followed by a VarInt, and read back in that order.
 * Unlike the other packets in this package, accept casts the visitor to ClientPacketHandler, so a
 * visitor of any other type throws ClassCastException.
 */
package lunar.packet2;

import java.util.UUID;

import lunar.handler.ClientPacketHandler;
import lunar.net.buffer.Packet;
import lunar.net.buffer.PacketBuffer;
import lunar.packet3.PacketVisitor;

public final class UuidIntPacket extends Packet {
   public UUID uuid;
   public int value;

   public UuidIntPacket() {
   }

   /**
    * Sends a value of 0 when only the UUID is given.
    */
   public UuidIntPacket(UUID uuid) {
      this(uuid, 0);
   }

   public UuidIntPacket(UUID uuid, int value) {
      this.uuid = uuid;
      this.value = value;
   }

   @Override
   public void write(PacketBuffer buf) {
      buf.writeUUID(this.uuid);
      buf.writeVarInt(this.value);
   }

   @Override
   public void read(PacketBuffer buf) {
      this.uuid = buf.readUUID();
      this.value = buf.readVarInt();
   }

   @Override
   public void accept(PacketVisitor visitor) {
      ((ClientPacketHandler)visitor).visitUuidIntPacket(this);
   }

   public UUID getUuid() {
      return this.uuid;
   }

   public int getValue() {
      return this.value;
   }
}
