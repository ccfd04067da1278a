package lunar.packet;

import lunar.handler.PacketHandler;
import lunar.network.BufferAccess;

public class IntPacket extends Packet {
    public int value;

    public IntPacket() {
    }

    public IntPacket(int value) {
        this.value = value;
    }

    @Override
    public void writeData(BufferAccess buf) {
        buf.bridge$writeInt(value);
    }

    @Override
    public void readData(BufferAccess buf) {
        value = buf.bridge$readInt();
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    public int getValue() {
        return value;
    }
}
