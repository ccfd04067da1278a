// Stand-in for the game's basic inventory (InventoryBasic): a title and a fixed number of slots.
package unnamed;

public class SimpleContainer implements Container {
    public final String title;
    public final boolean hasCustomName;
    public final ItemStack[] items;

    public SimpleContainer(String title, boolean hasCustomName, int size) {
        this.title = title;
        this.hasCustomName = hasCustomName;
        this.items = new ItemStack[size];
    }

    @Override public int getContainerSize() { return this.items.length; }
    @Override public ItemStack getItem(int slot) { return this.items[slot]; }

    @Override
    public void setItem(int slot, ItemStack stack) {
        this.items[slot] = stack;
        this.setChanged();
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        ItemStack stack = this.items[slot];
        this.items[slot] = null;
        return stack;
    }

    /**
     * Does nothing; the game's basic inventory tells its change listeners here.
     */
    @Override
    public void setChanged() {
    }
}
