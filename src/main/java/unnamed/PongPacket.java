/*
 * Packet with no payload: reading and writing touch no bytes, and processing only calls the
 * handler's handlePong.
 */
package unnamed;

import java.io.IOException;

public class PongPacket implements Packet<PingHandler> {
    @Override
    public void readPacketData(PacketBuffer buffer) throws IOException {
    }

    @Override
    public void writePacketData(PacketBuffer buffer) throws IOException {
    }

    @Override
    public void processPacket(PingHandler handler) {
        handler.handlePong(this);
    }
}
