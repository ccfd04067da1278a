// Stand-in for the game's block state: a block and its metadata.
package unnamed;

public class BlockState {
    public final Block block;
    public final int meta;

    public BlockState(Block block, int meta) {
        this.block = block;
        this.meta = meta;
    }

    public Block getBlock() {
        return this.block;
    }

    @Override
    public String toString() {
        return this.block + ":" + this.meta;
    }
}
