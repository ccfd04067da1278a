package lunar.packet;

import java.util.ArrayList;
import java.util.List;
import lunar.handler.PacketHandler;
import lunar.network.BufferAccess;

public class IntListPairPacket extends Packet {
    public List firstIds;
    public List secondIds;

    public void writeData(final BufferAccess buf) {
    }

    public void readData(final BufferAccess buf) {
        int size = buf.bridge$readVarIntFromBuffer();
        this.firstIds = new ArrayList();
        for (int i = 0; i < size; ++i) {
            this.firstIds.add(buf.bridge$readVarIntFromBuffer());
        }
        size = buf.bridge$readVarIntFromBuffer();
        this.secondIds = new ArrayList();
        for (int i = 0; i < size; ++i) {
            this.secondIds.add(buf.bridge$readVarIntFromBuffer());
        }
    }

    @Override
    public void handle(final PacketHandler handler) {
        handler.handle(this);
    }

    public IntListPairPacket(final List firstIds, final List secondIds) {
        this.firstIds = firstIds;
        this.secondIds = secondIds;
    }

    public IntListPairPacket() {
    }

    public List getFirstIds() {
        return this.firstIds;
    }

    public List getSecondIds() {
        return this.secondIds;
    }
}
