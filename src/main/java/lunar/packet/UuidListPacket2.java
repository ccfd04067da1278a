package lunar.packet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import lunar.network.BufferAccess;
import lunar.handler.PacketHandler;

public class UuidListPacket2 extends Packet {
    public List<UUID> uuids;

    @Override
    public void writeData(BufferAccess buf) {
        buf.bridge$writeVarIntToBuffer(this.uuids.size());
        Iterator<UUID> uuidIterator = this.uuids.iterator();
        while (uuidIterator.hasNext()) {
            UUID uuid = uuidIterator.next();
            buf.bridge$writeLong(uuid.getMostSignificantBits());
            buf.bridge$writeLong(uuid.getLeastSignificantBits());
        }
    }

    @Override
    public void readData(BufferAccess buf) {
        int size = buf.bridge$readVarIntFromBuffer();
        this.uuids = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            this.uuids.add(new UUID(buf.bridge$readLong(), buf.bridge$readLong()));
        }
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    public UuidListPacket2() {
    }

    public UuidListPacket2(List<UUID> uuids) {
        this.uuids = uuids;
    }

    public List<UUID> getUuids() {
        return this.uuids;
    }
}
