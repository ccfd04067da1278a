// Stand-in for the game's chest drawn as an item (TileEntityChest): its kind, 0 normal or 1 trapped.
package unnamed;

public class ModelSlot {
    public final int type;

    public ModelSlot(int type) {
        this.type = type;
    }
}
