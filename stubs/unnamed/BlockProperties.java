// Stand-in for the game's block properties: a property is bits of the block's metadata.
package unnamed;

public class BlockProperties {
    /** The anvil's damage, 0 to 2, in the upper two bits. */
    public static final BlockProperties DAMAGE = new BlockProperties(2, 3);

    public final int shift;
    public final int mask;

    public BlockProperties(int shift, int mask) {
        this.shift = shift;
        this.mask = mask;
    }
}
