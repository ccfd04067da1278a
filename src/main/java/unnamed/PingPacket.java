/*
 * Carries a single long value, written and read with the buffer's long methods, and hands itself
 * to a PingHandler's handlePing when processed.
 */
package unnamed;

import java.io.IOException;

public class PingPacket implements Packet<PingHandler> {
    public long pingTime;

    /**
     * The no-argument form leaves pingTime at zero until readPacketData fills it.
     */
    public PingPacket() {
    }

    public PingPacket(long pingTimeIn) {
        this.pingTime = pingTimeIn;
    }

    @Override
    public void readPacketData(PacketBuffer buffer) throws IOException {
        this.pingTime = buffer.readLong();
    }

    @Override
    public void writePacketData(PacketBuffer buffer) throws IOException {
        buffer.writeLong(this.pingTime);
    }

    @Override
    public void processPacket(PingHandler handler) {
        handler.handlePing(this);
    }

    public long getPingTime() {
        return this.pingTime;
    }
}
