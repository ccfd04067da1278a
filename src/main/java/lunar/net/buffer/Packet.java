/*
 * write and read must handle the same fields in the same order, or the reading side misreads every
 * later field.
 */
package lunar.net.buffer;

import lunar.packet3.PacketVisitor;

/**
 * A plugin-channel packet: writes its fields to and reads them from a PacketBuffer, and hands
 * itself to the visitor member for its type.
 */
public abstract class Packet {
    public abstract void write(PacketBuffer buf);

    public abstract void read(PacketBuffer buf);

    public abstract void accept(PacketVisitor visitor);
}
