package lunar.packet;

import java.util.ArrayList;
import java.util.List;
import lunar.handler.PacketHandler;
import lunar.network.BufferAccess;

public class HostsFilePacket extends Packet {
    public List lines;

    @Override
    public void writeData(BufferAccess buf) {
        buf.bridge$writeInt(this.lines.size());
        for (String line : (List<String>) this.lines) {
            buf.bridge$writeString(line);
        }
    }

    @Override
    public void readData(BufferAccess buf) {
        final int size = buf.bridge$readInt();
        this.lines = new ArrayList();
        for (int i = 0; i < size; ++i) {
            this.lines.add(buf.bridge$readStringFromBuffer(512));
        }
    }

    @Override
    public void handle(final PacketHandler handler) {
        handler.handle(this);
    }

    public HostsFilePacket(final List lines) {
        this.lines = lines;
    }

    public HostsFilePacket() {
    }

    public List getLines() {
        return this.lines;
    }
}
