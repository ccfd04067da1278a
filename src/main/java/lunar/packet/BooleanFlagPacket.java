package lunar.packet;

import lunar.handler.PacketHandler;
import lunar.network.BufferAccess;

public class BooleanFlagPacket extends Packet {
    public boolean flag;

    public BooleanFlagPacket() {
    }

    public BooleanFlagPacket(boolean flag) {
        this.flag = flag;
    }

    @Override
    public void writeData(BufferAccess buf) {
        buf.bridge$writeBoolean(flag);
    }

    @Override
    public void readData(BufferAccess buf) {
        flag = buf.bridge$readBoolean();
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    public boolean isFlag() {
        return flag;
    }
}
