package lunar.packet;

import lunar.handler.PacketHandler;
import lunar.network.BufferAccess;

public class EmptyPacket extends Packet {
    @Override
    public void write(BufferAccess buf) {
    }

    @Override
    public void read(BufferAccess buf) {
    }

    @Override
    public void handle(PacketHandler handler) {
    }
}
