// Stand-in for the game's block change (S23) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class BlockChangePacket implements Packet<PlayPacketListener> {
    public BlockPos blockPosition;
    public BlockState blockState;

    public BlockChangePacket(BlockPos blockPosition, BlockState blockState) {
        this.blockPosition = blockPosition;
        this.blockState = blockState;
    }

    public BlockPos getBlockPosition() {
        return this.blockPosition;
    }

    public BlockState getBlockState() {
        return this.blockState;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleBlockChange(this);
    }

    @Override
    public String toString() {
        return "BlockChangePacket " + this.blockPosition + " " + this.blockState;
    }
}
