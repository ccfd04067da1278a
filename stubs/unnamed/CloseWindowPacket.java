// Stand-in for the game's close window (S2E) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class CloseWindowPacket implements Packet<PlayPacketListener> {
    public int windowId;

    public CloseWindowPacket(int windowId) {
        this.windowId = windowId;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleCloseWindow(this);
    }

    @Override
    public String toString() {
        return "CloseWindowPacket " + this.windowId;
    }
}
