/*
 * Holds a key string and a value string. write sends them as two buffer strings, key first, and
 * read restores them in that same order; swapping the order on only one side would exchange key
 * and value. accept dispatches the packet to visitStringPairPacket.
 */
package lunar.packet3;

import lunar.net.buffer.Packet;
import lunar.net.buffer.PacketBuffer;

public final class StringPairPacket extends Packet {
   public String key;
   public String value;

   public StringPairPacket() {
   }

   public StringPairPacket(String key, String value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public void write(PacketBuffer buffer) {
      buffer.writeString(this.key);
      buffer.writeString(this.value);
   }

   @Override
   public void read(PacketBuffer buffer) {
      this.key = buffer.readString();
      this.value = buffer.readString();
   }

   @Override
   public void accept(PacketVisitor visitor) {
      visitor.visitStringPairPacket(this);
   }

   public String getKey() {
      return this.key;
   }

   public String getValue() {
      return this.value;
   }
}
