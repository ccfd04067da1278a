// Stand-in for the game's block state: a block and its metadata.
package unnamed;

public class BlockState {
    public final Block block;
    public final int meta;

    public BlockState(Block block, int meta) {
        this.block = block;
        this.meta = meta;
    }

    public Comparable<?> getValue(BlockProperties property) {
        return (this.meta >> property.shift) & property.mask;
    }

    public BlockState setValue(BlockProperties property, int value) {
        return new BlockState(this.block, this.meta & ~(property.mask << property.shift) | (value & property.mask) << property.shift);
    }

    public Block getBlock() {
        return this.block;
    }

    @Override
    public String toString() {
        return this.block + ":" + this.meta;
    }
}
