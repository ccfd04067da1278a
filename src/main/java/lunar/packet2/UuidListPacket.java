/*
 * Carries two UUID lists, added and removed, each written as a VarInt count followed by that many
 * UUIDs. For example, added [a, b] and removed [] write 2, a, b, 0. read rebuilds both lists as
 * new ArrayLists in the same order, and accept dispatches to a PacketHandler's
 * visitUuidListPacket.
 */
package lunar.packet2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import lunar.net.buffer.Packet;
import lunar.net.buffer.PacketBuffer;
import lunar.packet3.PacketVisitor;

public final class UuidListPacket extends Packet {
   public List added;
   public List removed;

   public UuidListPacket() {
   }

   public UuidListPacket(List added, List removed) {
      this.added = added;
      this.removed = removed;
   }

   @Override
   public void write(PacketBuffer buf) {
      buf.writeVarInt(this.added.size());
      Iterator i = this.added.iterator();

      while(i.hasNext()) {
         // Each element must be a UUID; any other type throws ClassCastException from the cast.
         buf.writeUUID((UUID)i.next());
      }

      buf.writeVarInt(this.removed.size());
      i = this.removed.iterator();

      while(i.hasNext()) {
         buf.writeUUID((UUID)i.next());
      }

   }

   @Override
   public void read(PacketBuffer buf) {
      // The removed count sits after all the added UUIDs, so the added section must be read first.
      int addedCount = buf.readVarInt();
      this.added = new ArrayList();

      for(int i = 0; i < addedCount; ++i) {
         this.added.add(buf.readUUID());
      }

      int removedCount = buf.readVarInt();
      this.removed = new ArrayList();

      for(int i = 0; i < removedCount; ++i) {
         this.removed.add(buf.readUUID());
      }

   }

   @Override
   public void accept(PacketVisitor visitor) {
      ((PacketHandler)visitor).visitUuidListPacket(this);
   }

   public List getAdded() {
      return this.added;
   }

   public List getRemoved() {
      return this.removed;
   }
}
