/*
 * Wraps a single string that write and read pass through the buffer's string encoding; accept
 * dispatches to a PacketHandler's visitStringPacket.
 */
package lunar.packet2;

import lunar.net.buffer.Packet;
import lunar.net.buffer.PacketBuffer;
import lunar.packet3.PacketVisitor;

public final class StringPacket extends Packet {
   public String value;

   public StringPacket() {
   }

   public StringPacket(String value) {
      this.value = value;
   }

   @Override
   public void write(PacketBuffer buf) {
      buf.writeString(this.value);
   }

   @Override
   public void read(PacketBuffer buf) {
      this.value = buf.readString();
   }

   @Override
   public void accept(PacketVisitor visitor) {
      ((PacketHandler)visitor).visitStringPacket(this);
   }

   /**
    * Returns the same value field that read sets and write sends.
    */
   public String getText() {
      return this.value;
   }
}
