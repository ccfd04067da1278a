// Stand-in for the game's time update (S03) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class TimeUpdatePacket implements Packet<PlayPacketListener> {
    public long totalWorldTime;
    public long worldTime;

    public TimeUpdatePacket(long totalWorldTime, long worldTime) {
        this.totalWorldTime = totalWorldTime;
        this.worldTime = worldTime;
    }

    public long getTotalWorldTime() {
        return this.totalWorldTime;
    }

    public long getWorldTime() {
        return this.worldTime;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleTimeUpdate(this);
    }

    @Override
    public String toString() {
        return "TimeUpdatePacket " + this.totalWorldTime + " " + this.worldTime;
    }
}
