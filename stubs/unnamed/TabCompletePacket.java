// Stand-in for the game's tab-complete answer (S3A) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class TabCompletePacket implements Packet<PlayPacketListener> {
    public String[] matches;

    public TabCompletePacket(String[] matches) {
        this.matches = matches;
    }

    public String[] getMatches() {
        return this.matches;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleTabComplete(this);
    }

    @Override
    public String toString() {
        return "TabCompletePacket " + java.util.Arrays.toString(this.matches);
    }
}
