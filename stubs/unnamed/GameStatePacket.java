// Stand-in for the game's change game state (S2B) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class GameStatePacket implements Packet<PlayPacketListener> {
    public int reason;
    public float value;

    public GameStatePacket(int reason, float value) {
        this.reason = reason;
        this.value = value;
    }

    public int getReason() {
        return this.reason;
    }

    public float getValue() {
        return this.value;
    }

    public static final String[] MESSAGE_NAMES = new String[] {"tile.bed.notValid"};

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleChangeGameState(this);
    }

    @Override
    public String toString() {
        return "GameStatePacket " + this.reason + " " + this.value;
    }
}
