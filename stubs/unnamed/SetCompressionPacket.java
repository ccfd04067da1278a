// Stand-in for the game's set compression (S46) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

/**
 * Unlike the game's packet, it never reads or writes a byte buffer.
 */
public class SetCompressionPacket implements Packet<PlayPacketListener> {
    public int threshold;

    public SetCompressionPacket(int threshold) {
        this.threshold = threshold;
    }

    public int getThreshold() {
        return this.threshold;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleSetCompressionLevel(this);
    }

    @Override
    public String toString() {
        return "SetCompressionPacket " + this.threshold;
    }
}
