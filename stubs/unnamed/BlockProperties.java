// Stand-in for the game's block properties: a property is bits of the block's metadata, read as a number or as one of its values.
package unnamed;

public class BlockProperties<T> {
    /** The anvil's damage, 0 to 2, in the upper two bits. */
    public static final BlockProperties<Integer> DAMAGE = new BlockProperties<>(2, 3, null);

    public final int shift;
    public final int mask;
    public final T[] values;

    public BlockProperties(int shift, int mask, T[] values) {
        this.shift = shift;
        this.mask = mask;
        this.values = values;
    }
}
