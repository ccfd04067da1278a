// Stand-in for the game's keep-alive (S00) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class KeepAlivePacket implements Packet<PlayPacketListener> {
    public int id;

    public KeepAlivePacket(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleKeepAlive(this);
    }

    @Override
    public String toString() {
        return "KeepAlivePacket " + this.id;
    }
}
