package lunar.packet;

import lunar.handler.PacketHandler;
import lunar.network.BufferAccess;

public class StringValuePacket extends Packet {
    public String text;

    public StringValuePacket(String text) {
        this.text = text;
    }

    public void writeData(BufferAccess buf) {
        buf.bridge$writeString(text);
    }

    public void readData(BufferAccess buf) {
    }

    @Override
    public void handle(final PacketHandler handler) {
    }

    public StringValuePacket() {
    }
}
