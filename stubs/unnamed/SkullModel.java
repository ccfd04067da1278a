// Stand-in for the game's patterned block drawn from an item (the banner tile entity): it takes its look from the stack.
package unnamed;

public class SkullModel {
    public ItemStack stack;

    public void setStack(ItemStack stack) {
        this.stack = stack;
    }
}
