// Stand-in for the game's display scoreboard (S3D) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

/**
 * Takes the objective's name directly, where the game's packet takes the objective, and it never
 * reads or writes a byte buffer.
 */
public class ScoreboardDisplayPacket implements Packet<PlayPacketListener> {
    public int position;
    public String objectiveName;

    public ScoreboardDisplayPacket(int position, String objectiveName) {
        this.position = position;
        this.objectiveName = objectiveName;
    }

    public int getPosition() {
        return this.position;
    }

    public String getObjectiveName() {
        return this.objectiveName;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleScoreboardDisplay(this);
    }

    @Override
    public String toString() {
        return "ScoreboardDisplayPacket " + this.position + " " + this.objectiveName;
    }
}
