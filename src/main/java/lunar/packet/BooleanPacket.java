package lunar.packet;

import lunar.handler.PacketHandler;
import lunar.network.BufferAccess;

public class BooleanPacket extends Packet {
    public boolean value;

    public BooleanPacket() {
    }

    public BooleanPacket(boolean value) {
        this.value = value;
    }

    @Override
    public void writeData(BufferAccess buf) {
        buf.bridge$writeBoolean(value);
    }

    @Override
    public void readData(BufferAccess buf) {
        value = buf.bridge$readBoolean();
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    public boolean isValue() {
        return value;
    }
}
