package lunar.packet;

import lunar.network.BufferAccess;
import lunar.handler.PacketHandler;

public class StringPacket2 extends Packet {
    public String text;

    public StringPacket2() {
    }

    public StringPacket2(String text) {
        this.text = text;
    }

    @Override
    public void writeData(BufferAccess buf) {
        buf.bridge$writeString(text);
    }

    @Override
    public void readData(BufferAccess buf) {
        this.text = buf.bridge$readStringFromBuffer(512);
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    public String getText() {
        return this.text;
    }
}
