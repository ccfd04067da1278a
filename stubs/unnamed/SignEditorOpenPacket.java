// Stand-in for the game's sign editor open (S36) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

/**
 * Unlike the game's packet, it never reads or writes a byte buffer.
 */
public class SignEditorOpenPacket implements Packet<PlayPacketListener> {
    public BlockPos signPosition;

    public SignEditorOpenPacket(BlockPos signPosition) {
        this.signPosition = signPosition;
    }

    public BlockPos getSignPosition() {
        return this.signPosition;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleSignEditorOpen(this);
    }

    @Override
    public String toString() {
        return "SignEditorOpenPacket " + this.signPosition;
    }
}
