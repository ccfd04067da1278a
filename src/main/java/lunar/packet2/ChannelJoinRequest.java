/*
 * Carries one UUID, which write and read handle as a single field. accept does nothing, so no
 * visitor ever receives it. With no no-argument constructor, the UUID must be given when the
 * packet is built.
 */
package lunar.packet2;

import java.util.UUID;

import lunar.net.buffer.Packet;
import lunar.net.buffer.PacketBuffer;
import lunar.packet3.PacketVisitor;

/**
 * Asks to join the voice channel with this id; the zero id leaves the current one. Only sent.
 */
public final class ChannelJoinRequest extends Packet {
   public UUID channel;

   public ChannelJoinRequest(UUID channel) {
      this.channel = channel;
   }

   @Override
   public void write(PacketBuffer buf) {
      buf.writeUUID(this.channel);
   }

   @Override
   public void read(PacketBuffer buf) {
      this.channel = buf.readUUID();
   }

   @Override
   public void accept(PacketVisitor visitor) {
   }

   public UUID getChannel() {
      return this.channel;
   }
}
