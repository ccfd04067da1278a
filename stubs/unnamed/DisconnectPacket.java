// Stand-in for the game's disconnect (S40) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class DisconnectPacket implements Packet<PlayPacketListener> {
    public ChatComponent reason;

    public DisconnectPacket(ChatComponent reason) {
        this.reason = reason;
    }

    public ChatComponent getReason() {
        return this.reason;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleDisconnect(this);
    }

    @Override
    public String toString() {
        return "DisconnectPacket " + this.reason;
    }
}
