package lunar.packet;

import lunar.handler.PacketHandler;
import lunar.network.BufferAccess;

public class LimitedStringPairPacket extends Packet {
    public String name;
    public String title;

    public LimitedStringPairPacket() {
    }

    public LimitedStringPairPacket(String name, String title) {
        this.name = name;
        this.title = title;
    }

    @Override
    public void writeData(BufferAccess buf) {
        buf.bridge$writeString(name);
        buf.bridge$writeString(title);
    }

    @Override
    public void readData(BufferAccess buf) {
        name = buf.bridge$readStringFromBuffer(52);
        title = buf.bridge$readStringFromBuffer(32);
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this, false);
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
