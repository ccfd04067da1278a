// Stand-in for the game's container slot.
package unnamed;

public class Slot {
    public ItemStack stack;

    public ItemStack getStack() {
        return this.stack;
    }
}
