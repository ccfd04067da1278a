// Stand-in for the game's window property (S31) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

/**
 * Nothing is read from or written to bytes here, unlike the game's packet, which the network
 * decodes.
 */
public class WindowPropertyPacket implements Packet<PlayPacketListener> {
    public int windowId;
    public int property;
    public int value;

    public WindowPropertyPacket(int windowId, int property, int value) {
        this.windowId = windowId;
        this.property = property;
        this.value = value;
    }

    public int getWindowId() {
        return this.windowId;
    }

    public int getProperty() {
        return this.property;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleWindowProperty(this);
    }

    @Override
    public String toString() {
        return "WindowPropertyPacket " + this.windowId + " " + this.property + " " + this.value;
    }
}
