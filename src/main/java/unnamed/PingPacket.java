package unnamed;

import java.io.IOException;

/**
 * Carries one long, written and read as 8 bytes, so read and write must stay symmetric.
 */
public class PingPacket implements Packet<PingHandler> {
    public long pingTime;

    /**
     * The no-argument form leaves pingTime at 0 until readPacketData fills it.
     */
    public PingPacket() {
    }

    public PingPacket(long pingTimeIn) {
        this.pingTime = pingTimeIn;
    }

    @Override
    public void readPacketData(PacketBuffer p_179767_1_) throws IOException {
        this.pingTime = p_179767_1_.readLong();
    }

    @Override
    public void writePacketData(PacketBuffer p_179766_1_) throws IOException {
        p_179766_1_.writeLong(this.pingTime);
    }

    @Override
    public void processPacket(PingHandler p_179768_1_) {
        p_179768_1_.handlePing(this);
    }

    public long getPingTime() {
        return this.pingTime;
    }
}
