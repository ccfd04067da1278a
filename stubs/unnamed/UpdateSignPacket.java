// Stand-in for the game's update sign (S33) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class UpdateSignPacket implements Packet<PlayPacketListener> {
    public BlockPos position;
    public ChatComponent[] signLines;

    public UpdateSignPacket(BlockPos position, ChatComponent[] signLines) {
        this.position = position;
        this.signLines = signLines;
    }

    public BlockPos getPosition() {
        return this.position;
    }

    public ChatComponent[] getSignLines() {
        return this.signLines;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleUpdateSign(this);
    }

    @Override
    public String toString() {
        return "UpdateSignPacket " + this.position + " " + java.util.Arrays.toString(this.signLines);
    }
}
