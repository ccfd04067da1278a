// Stand-in for the game's block break animation (S25) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class BlockBreakAnimPacket implements Packet<PlayPacketListener> {
    public int breakerId;
    public BlockPos position;
    public int progress;

    public BlockBreakAnimPacket(int breakerId, BlockPos position, int progress) {
        this.breakerId = breakerId;
        this.position = position;
        this.progress = progress;
    }

    public int getBreakerId() {
        return this.breakerId;
    }

    public BlockPos getPosition() {
        return this.position;
    }

    public int getProgress() {
        return this.progress;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleBlockBreakAnim(this);
    }

    @Override
    public String toString() {
        return "BlockBreakAnimPacket " + this.breakerId + " " + this.position + " " + this.progress;
    }
}
