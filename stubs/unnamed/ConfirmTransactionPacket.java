// Stand-in for the game's confirm transaction (S32) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class ConfirmTransactionPacket implements Packet<PlayPacketListener> {
    public int windowId;
    public short actionNumber;
    public boolean accepted;

    public ConfirmTransactionPacket(int windowId, short actionNumber, boolean accepted) {
        this.windowId = windowId;
        this.actionNumber = actionNumber;
        this.accepted = accepted;
    }

    public int getWindowId() {
        return this.windowId;
    }

    public short getActionNumber() {
        return this.actionNumber;
    }

    public boolean isAccepted() {
        return this.accepted;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleConfirmTransaction(this);
    }

    @Override
    public String toString() {
        return "ConfirmTransactionPacket " + this.windowId + " " + this.actionNumber + " " + this.accepted;
    }
}
