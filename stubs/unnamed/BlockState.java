// Stand-in for the game's block state: a block and its metadata.
package unnamed;

public class BlockState {
    public final Block block;
    public final int meta;

    public BlockState(Block block, int meta) {
        this.block = block;
        this.meta = meta;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(BlockProperties<T> property) {
        int bits = (this.meta >> property.shift) & property.mask;
        return property.values == null ? (T) (Integer) bits : property.values[bits];
    }

    public BlockState setValue(BlockProperties<?> property, int value) {
        return new BlockState(this.block, this.meta & ~(property.mask << property.shift) | (value & property.mask) << property.shift);
    }

    /**
     * A value missing from the property's list gets index -1 and sets every masked bit here,
     * whereas the game's block state throws.
     */
    public <T> BlockState withProperty(BlockProperties<T> property, T value) {
        return this.setValue(property, property.values == null ? (Integer) value : java.util.Arrays.asList(property.values).indexOf(value));
    }

    public Block getBlock() {
        return this.block;
    }

    @Override
    public String toString() {
        return this.block + ":" + this.meta;
    }
}
