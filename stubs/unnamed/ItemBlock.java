// Stand-in for the game's item of a block (ItemBlock): ids below 256.
package unnamed;

public class ItemBlock extends Item {
    public ItemBlock(int id, String name) {
        super(id, name);
    }
}
