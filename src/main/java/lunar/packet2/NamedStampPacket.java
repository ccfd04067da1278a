/*
 * Serializes a name, a long timestamp and an int count, and read consumes them in the same order
 * write produces them. The long and int go through the underlying buffer at fixed width rather
 * than as a VarInt. accept dispatches to a PacketHandler's visitNamedStampPacket.
 */
package lunar.packet2;

import lunar.net.buffer.Packet;
import lunar.net.buffer.PacketBuffer;
import lunar.packet3.PacketVisitor;

public final class NamedStampPacket extends Packet {
   public String name;
   public long timestamp;
   public int count;

   public NamedStampPacket() {
   }

   public NamedStampPacket(String name, long timestamp, int count) {
      this.name = name;
      this.timestamp = timestamp;
      this.count = count;
   }

   @Override
   public void write(PacketBuffer buf) {
      buf.writeString(this.name);
      buf.getBuf().writeLong(this.timestamp);
      // Swapping the long and int here without changing read would make read decode every later
      // byte at the wrong offset.
      buf.getBuf().writeInt(this.count);
   }

   @Override
   public void read(PacketBuffer buf) {
      this.name = buf.readString();
      this.timestamp = buf.getBuf().readLong();
      this.count = buf.getBuf().readInt();
   }

   @Override
   public void accept(PacketVisitor visitor) {
      ((PacketHandler)visitor).visitNamedStampPacket(this);
   }

   public int getCount() {
      return this.count;
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   public String getName() {
      return this.name;
   }
}
