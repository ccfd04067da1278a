/*
 * Carries a UUID, three double coordinates and a list of strings through a PacketBuffer. write and
 * read must keep the same field order: UUID, x, y, z, a VarInt string count, then each string.
 * read replaces all fields, building a fresh list for the names. accept hands the packet to a
 * PacketHandler's visitLocationPacket.
 */
package lunar.packet2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import lunar.net.buffer.Packet;
import lunar.net.buffer.PacketBuffer;
import lunar.packet3.PacketVisitor;

public final class LocationPacket extends Packet {
   public UUID uuid;
   public double x;
   public double y;
   public double z;
   public List names;

   public LocationPacket() {
   }

   public LocationPacket(UUID uuid, double x, double y, double z, List names) {
      this.uuid = uuid;
      this.x = x;
      this.y = y;
      this.z = z;
      this.names = names;
   }

   @Override
   public void write(PacketBuffer buf) {
      buf.writeUUID(this.uuid);
      buf.getBuf().writeDouble(this.x);
      buf.getBuf().writeDouble(this.y);
      buf.getBuf().writeDouble(this.z);
      // The count prefix tells read how many strings follow; an empty list writes 0 and reads back
      // as an empty list, while a null list fails on size().
      buf.writeVarInt(this.names.size());
      Iterator i = this.names.iterator();

      while(i.hasNext()) {
         // Every element must be a String, or the cast throws ClassCastException partway through
         // the write.
         buf.writeString((String)i.next());
      }

   }

   @Override
   public void read(PacketBuffer buf) {
      this.uuid = buf.readUUID();
      this.x = buf.getBuf().readDouble();
      this.y = buf.getBuf().readDouble();
      this.z = buf.getBuf().readDouble();
      int count = buf.readVarInt();
      // A new list is built on each read, so reading into a reused instance does not append to its
      // old names.
      this.names = new ArrayList();

      for(int i = 0; i < count; ++i) {
         this.names.add(buf.readString());
      }

   }

   /**
    * The visitor must be a PacketHandler, or the cast throws ClassCastException.
    */
   @Override
   public void accept(PacketVisitor visitor) {
      ((PacketHandler)visitor).visitLocationPacket(this);
   }

   public UUID getUuid() {
      return this.uuid;
   }

   public double getX() {
      return this.x;
   }

   public double getY() {
      return this.y;
   }

   public double getZ() {
      return this.z;
   }

   public List getNames() {
      return this.names;
   }
}
