package lunar.packet;

import lunar.handler.PacketHandler;
import lunar.network.BufferAccess;

public class SingleStringPacket extends Packet {
    public String text;

    public SingleStringPacket(String text) {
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

    public SingleStringPacket() {
    }
}
