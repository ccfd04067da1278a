// Stand-in for the game's statistics (S37) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

import java.util.Map;

public class StatisticsPacket implements Packet<PlayPacketListener> {
    public Map<Stat, Integer> statMap;

    public StatisticsPacket() {
        this.statMap = new java.util.HashMap<>();
    }

    public Map<Stat, Integer> getStatMap() {
        return this.statMap;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleStatistics(this);
    }

    @Override
    public String toString() {
        return "StatisticsPacket " + this.statMap;
    }
}
