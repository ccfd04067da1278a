/*
 * Adds to PacketVisitor one visit method for each of four packet types; an implementation must
 * handle all four.
 */
package lunar.packet2;

import lunar.packet3.PacketVisitor;

/**
 * Visitor members for this package's packets.
 */
public interface PacketHandler extends PacketVisitor {
   void visitLocationPacket(LocationPacket packet);

   void visitStringPacket(StringPacket packet);

   void visitUuidListPacket(UuidListPacket packet);

   void visitNamedStampPacket(NamedStampPacket packet);
}
