/*
 * Sends a list of UUIDs as a varint count followed by each UUID's two 64-bit halves, and rebuilds
 * the list from the same layout when reading.
 */
package lunar.packet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import lunar.network.BufferAccess;
import lunar.handler.PacketHandler;

public class UuidListPacket extends Packet {
    public List<UUID> uuids;

    @Override
    public void writeData(BufferAccess buf) {
        buf.bridge$writeVarIntToBuffer(this.uuids.size());
        Iterator<UUID> uuidsIterator = this.uuids.iterator();
        while (uuidsIterator.hasNext()) {
            UUID uuid = uuidsIterator.next();
            // The most significant half goes first, and readData relies on that order.
            buf.bridge$writeLong(uuid.getMostSignificantBits());
            buf.bridge$writeLong(uuid.getLeastSignificantBits());
        }
    }

    @Override
    public void readData(BufferAccess buf) {
        int size = buf.bridge$readVarIntFromBuffer();
        // A fresh list is built on every read, replacing any list set through the constructor.
        this.uuids = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Java evaluates constructor arguments left to right, so the first long read becomes
            // the most significant half, matching writeData.
            this.uuids.add(new UUID(buf.bridge$readLong(), buf.bridge$readLong()));
        }
    }

    @Override
    public void handle(PacketHandler handler) {
    }

    public UuidListPacket() {
    }

    public UuidListPacket(List<UUID> uuids) {
        this.uuids = uuids;
    }
}
