/*
 * Adds one callback to the packet visitor, taking a UuidIntPacket.
 */
package lunar.handler;

import lunar.packet2.UuidIntPacket;
import lunar.packet3.PacketVisitor;

/**
 * Visitor member for UuidIntPacket.
 */
public interface ClientPacketHandler extends PacketVisitor {
    void visitUuidIntPacket(UuidIntPacket packet);
}
