// Stand-in for the game's block kind: its id; states are looked up by their packed id.
package unnamed;

public class Block implements lunar.state2.Quad {
    public final int id;

    public Block(int id) {
        this.id = id;
    }

    public BlockState getDefaultState() {
        return new BlockState(this, 0);
    }

    /** The block an item places, or none for other items. */
    public static Block getBlockFromItem(Item item) {
        return item instanceof ItemBlock ? Blocks.getById(item.id) : null;
    }

    /** How the block draws as an item: 2 for the built-in models (chests, skulls), 3 for baked ones. */
    public int getRenderType() {
        return this.id == 54 || this.id == 130 || this.id == 146 || this.id == 144 ? 2 : 3;
    }

    public static BlockState getStateById(int stateId) {
        return new BlockState(Blocks.getById(stateId >> 4), stateId & 15);
    }

    @Override
    public String toString() {
        return "block" + this.id;
    }
}
