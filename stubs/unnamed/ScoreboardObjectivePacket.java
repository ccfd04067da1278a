// Stand-in for the game's scoreboard objective (S3B) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class ScoreboardObjectivePacket implements Packet<PlayPacketListener> {
    public int action;
    public String objectiveName;
    public ScoreCriteria.RenderType renderType;
    public String objectiveValue;

    /**
     * Takes the name, value and render type directly, where the game's packet reads them off a
     * scoreboard objective; nor does it read or write a byte buffer.
     */
    public ScoreboardObjectivePacket(int action, String objectiveName, ScoreCriteria.RenderType renderType, String objectiveValue) {
        this.action = action;
        this.objectiveName = objectiveName;
        this.renderType = renderType;
        this.objectiveValue = objectiveValue;
    }

    public int getAction() {
        return this.action;
    }

    public String getObjectiveName() {
        return this.objectiveName;
    }

    public ScoreCriteria.RenderType getRenderType() {
        return this.renderType;
    }

    public String getObjectiveValue() {
        return this.objectiveValue;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleScoreboardObjective(this);
    }

    @Override
    public String toString() {
        return "ScoreboardObjectivePacket " + this.action + " " + this.objectiveName + " " + this.renderType + " " + this.objectiveValue;
    }
}
