package lunar.packet;

import lunar.handler.PacketHandler;
import lunar.network.BufferAccess;

public class BoolStringPacket extends Packet {
    public boolean flag;
    public String text;

    public BoolStringPacket() {
    }

    public BoolStringPacket(boolean flag, String text) {
        this.flag = flag;
        this.text = text;
    }

    @Override
    public void writeData(BufferAccess buf) {
        buf.bridge$writeBoolean(flag);
        buf.bridge$writeString(text);
    }

    @Override
    public void readData(BufferAccess buf) {
        flag = buf.bridge$readBoolean();
        text = buf.bridge$readStringFromBuffer(52);
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    public boolean isFlag() {
        return flag;
    }

    public String getText() {
        return text;
    }
}
