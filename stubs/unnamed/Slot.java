// Stand-in for the game's menu slot: one index of an inventory at a screen position.
package unnamed;

public class Slot {
    public final Container container;
    public final int index;
    public final int x, y;

    public Slot(Container container, int index, int x, int y) {
        this.container = container;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public ItemStack getItem() {
        return this.container.getItem(this.index);
    }

    public ItemStack getStack() {
        return this.getItem();
    }

    public boolean hasItem() {
        return this.getItem() != null;
    }

    public void set(ItemStack stack) {
        this.container.setItem(this.index, stack);
    }

    public void setChanged() {
        this.container.setChanged();
    }

    public boolean mayPlace(ItemStack stack) {
        return true;
    }

    public boolean mayPickup(Player player) {
        return true;
    }

    public void onTake(Player player, ItemStack stack) {
        this.setChanged();
    }

    /**
     * Empty here; the game counts how many items the quick move took and passes that to its
     * crafting hook.
     */
    public void onQuickCraft(ItemStack moved, ItemStack original) {
    }
}
