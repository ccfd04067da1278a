// Stand-in for the game's world under the name the anvil menu uses (World holds it): blocks by position and world events.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class Level {
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public boolean isClientSide = true;

    public BlockState getBlockState(BlockPos pos) {
        BlockState state = this.blocks.get(pos);
        return state != null ? state : new BlockState(Blocks.getById(0), 0);
    }

    /**
     * Flags are ignored; the game's version also notifies neighbours and clients according to
     * them.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        this.blocks.put(pos, state);
        return true;
    }

    public boolean removeBlock(BlockPos pos) {
        return this.blocks.remove(pos) != null;
    }

    public void levelEvent(int type, BlockPos pos, int data) {
    }
}
