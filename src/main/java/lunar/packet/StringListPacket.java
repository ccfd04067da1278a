package lunar.packet;

import java.util.ArrayList;
import java.util.List;
import lunar.handler.PacketHandler;
import lunar.network.BufferAccess;

public class StringListPacket extends Packet {
    public List strings;
    // Not referenced by this class.
    public static byte[] data = {36, -70, -63, 3, -116, 46, -121, -127, 117, 64, 58, 5, 75, 96,
            -63, 36};

    public void writeData(BufferAccess buf) {
        buf.bridge$writeInt(this.strings.size());
        for (String string : (List<String>) this.strings) {
            buf.bridge$writeString(string);
        }
    }

    public void readData(BufferAccess buf) {
        final int size = buf.bridge$readInt();
        this.strings = new ArrayList();
        for (int i = 0; i < size; ++i) {
            this.strings.add(buf.bridge$readStringFromBuffer(512));
        }
    }

    @Override
    public void handle(final PacketHandler handler) {
    }

    public StringListPacket(final List strings) {
        this.strings = strings;
    }

    public StringListPacket() {
    }

    public List getStrings() {
        return this.strings;
    }
}
