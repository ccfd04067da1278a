package lunar.packet;

import java.util.ArrayList;
import java.util.List;
import lunar.handler.PacketHandler;
import lunar.network.BufferAccess;

public class StringListPacket2 extends Packet {
    public List strings;

    @Override
    public void writeData(BufferAccess buf) {
        buf.bridge$writeInt(this.strings.size());
        for (String string : (List<String>) this.strings) {
            buf.bridge$writeString(string);
        }
    }

    @Override
    public void readData(BufferAccess buf) {
        final int size = buf.bridge$readInt();
        this.strings = new ArrayList();
        for (int i = 0; i < size; ++i) {
            this.strings.add(buf.bridge$readStringFromBuffer(512));
        }
    }

    @Override
    public void handle(final PacketHandler handler) {
        handler.handle(this);
    }

    public StringListPacket2(final List strings) {
        this.strings = strings;
    }

    public StringListPacket2() {
    }

    public List getStrings() {
        return this.strings;
    }
}
