package unnamed;

import java.io.IOException;

/**
 * Has no payload: read and write touch no bytes, so the packet body is empty.
 */
public class PongPacket implements Packet<PingHandler> {
    @Override
    public void readPacketData(PacketBuffer p_179767_1_) throws IOException {
    }

    @Override
    public void writePacketData(PacketBuffer p_179766_1_) throws IOException {
    }

    @Override
    public void processPacket(PingHandler p_179768_1_) {
        p_179768_1_.handlePong(this);
    }
}
