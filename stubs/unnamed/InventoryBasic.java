// Stand-in for the game's simple inventory: a title and its slots.
package unnamed;

public class InventoryBasic {
    public final ChatComponent title;
    public final ItemStack[] stacks;

    public InventoryBasic(ChatComponent title, int size) {
        this.title = title;
        this.stacks = new ItemStack[size];
    }

    public int getSizeInventory() {
        return this.stacks.length;
    }
}
