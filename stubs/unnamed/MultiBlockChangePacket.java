// Stand-in for the game's multi block change (S22) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

/**
 * The game's packet stores one chunk position and each change as an offset packed into a short
 * within that chunk; this stub keeps a full block position per change.
 */
public class MultiBlockChangePacket implements Packet<PlayPacketListener> {
    public BlockUpdate[] changedBlocks;

    public MultiBlockChangePacket(BlockUpdate[] changedBlocks) {
        this.changedBlocks = changedBlocks;
    }

    public BlockUpdate[] getChangedBlocks() {
        return this.changedBlocks;
    }

    public static class BlockUpdate {
        public final BlockPos pos;
        public final BlockState blockState;

        public BlockUpdate(BlockPos pos, BlockState blockState) {
            this.pos = pos;
            this.blockState = blockState;
        }

        public BlockPos getPos() {
            return this.pos;
        }

        public BlockState getBlockState() {
            return this.blockState;
        }

        @Override
        public String toString() {
            return this.pos + "=" + this.blockState;
        }
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleMultiBlockChange(this);
    }

    @Override
    public String toString() {
        return "MultiBlockChangePacket " + java.util.Arrays.toString(this.changedBlocks);
    }
}
