/*
 * Carries a UUID and an int count across a PacketBuffer. write sends the UUID through the buffer's
 * UUID writer, then the count as a four-byte int on the underlying buffer. read takes them back in
 * that same order, so both sides must keep it. accept passes the packet to the visitor's matching
 * method.
 */
package lunar.packet3;

import java.util.UUID;

import lunar.net.buffer.Packet;
import lunar.net.buffer.PacketBuffer;

public final class IdentifiedValuePacket extends Packet {
   public UUID uuid;
   public int count;

   public IdentifiedValuePacket() {
   }

   public IdentifiedValuePacket(UUID uuid, int count) {
      this.uuid = uuid;
      this.count = count;
   }

   @Override
   public void write(PacketBuffer buffer) {
      buffer.writeUUID(this.uuid);
      buffer.getBuf().writeInt(this.count);
   }

   @Override
   public void read(PacketBuffer buffer) {
      this.uuid = buffer.readUUID();
      this.count = buffer.getBuf().readInt();
   }

   @Override
   public void accept(PacketVisitor visitor) {
      visitor.visitIdentifiedValuePacket(this);
   }

   public UUID getUuid() {
      return this.uuid;
   }

   public int getCount() {
      return this.count;
   }
}
