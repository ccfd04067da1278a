// Stand-in for the game's server difficulty (S41) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

/**
 * Unlike the game's packet, it never reads or writes a byte buffer.
 */
public class ServerDifficultyPacket implements Packet<PlayPacketListener> {
    public EnumDifficulty difficulty;
    public boolean difficultyLocked;

    public ServerDifficultyPacket(EnumDifficulty difficulty, boolean difficultyLocked) {
        this.difficulty = difficulty;
        this.difficultyLocked = difficultyLocked;
    }

    public EnumDifficulty getDifficulty() {
        return this.difficulty;
    }

    public boolean isDifficultyLocked() {
        return this.difficultyLocked;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleServerDifficulty(this);
    }

    @Override
    public String toString() {
        return "ServerDifficultyPacket " + this.difficulty + " " + this.difficultyLocked;
    }
}
