// Stand-in for the game's update score (S3C) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

/**
 * Unlike the game's score packet, this stub has no packet-buffer read or write, and the caller
 * must supply all four fields itself.
 */
public class UpdateScorePacket implements Packet<PlayPacketListener> {
    public Action scoreAction;
    public String playerName;
    public int scoreValue;
    public String objectiveName;

    public UpdateScorePacket(Action scoreAction, String playerName, int scoreValue, String objectiveName) {
        this.scoreAction = scoreAction;
        this.playerName = playerName;
        this.scoreValue = scoreValue;
        this.objectiveName = objectiveName;
    }

    public Action getScoreAction() {
        return this.scoreAction;
    }

    public String getPlayerName() {
        return this.playerName;
    }

    public int getScoreValue() {
        return this.scoreValue;
    }

    public String getObjectiveName() {
        return this.objectiveName;
    }

    public enum Action {
        CHANGE, REMOVE
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleUpdateScore(this);
    }

    @Override
    public String toString() {
        return "UpdateScorePacket " + this.scoreAction + " " + this.playerName + " " + this.scoreValue + " " + this.objectiveName;
    }
}
