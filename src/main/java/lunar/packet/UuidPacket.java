/*
 * Carries a UUID split into its two 64-bit halves, plus an int version. handle passes the packet
 * to the handler.
 */
package lunar.packet;

import java.util.UUID;

import lunar.network.BufferAccess;

public class UuidPacket extends Packet {

    public UUID uuid;
    public int version;

    /**
     * uuid must be non-null here, because its bit accessors are called directly.
     */
    public void writeData(BufferAccess buffer) {
        buffer.bridge$writeLong(uuid.getMostSignificantBits());
        buffer.bridge$writeLong(uuid.getLeastSignificantBits());
        buffer.bridge$writeInt(version);
    }

    public void readData(BufferAccess buffer) {
        // Constructor arguments are evaluated left to right, so the first long read becomes the
        // most significant bits, matching the write order.
        uuid = new UUID(buffer.bridge$readLong(), buffer.bridge$readLong());
        version = buffer.bridge$readInt();
    }

    @Override
    public void handle(lunar.handler.PacketHandler handler) {
        handler.handle(this);
    }

    public UuidPacket(UUID uuid, int version) {
        this.uuid = uuid;
        this.version = version;
    }

    public UuidPacket() {
    }

    public UUID getUuid() {
        return uuid;
    }

    public int getVersion() {
        return version;
    }
}
