package lunar.packet;

import java.util.ArrayList;
import java.util.List;
import lunar.handler.PacketHandler;
import lunar.network.BufferAccess;

public class TrackedEntryListPacket extends Packet {
    public List entries;

    @Override
    public void writeData(BufferAccess buf) {
        buf.bridge$writeInt(this.entries.size());
        for (String entry : (List<String>) this.entries) {
            buf.bridge$writeString(entry);
        }
    }

    @Override
    public void readData(BufferAccess buf) {
        final int size = buf.bridge$readInt();
        this.entries = new ArrayList();
        for (int i = 0; i < size; ++i) {
            this.entries.add(buf.bridge$readStringFromBuffer(512));
        }
    }

    @Override
    public void handle(final PacketHandler handler) {
        handler.handle(this);
    }

    public TrackedEntryListPacket(final List entries) {
        this.entries = entries;
    }

    public TrackedEntryListPacket() {
    }

    public List getEntries() {
        return this.entries;
    }
}
