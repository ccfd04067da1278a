// Stand-in for the game's item stack: item, count, damage and the pickup animation counter.
package unnamed;

public class ItemStack implements lunar.item.ItemStack {
    public final Item item;
    public int stackSize;
    public int itemDamage;
    public int animationsToGo;

    public ItemStack(Item item, int stackSize, int itemDamage) {
        this.item = item;
        this.stackSize = stackSize;
        this.itemDamage = itemDamage;
    }

    public Item getItem() {
        return this.item;
    }

    @Override
    public lunar.item.ItemAccess bridge$getItem() {
        return this.item;
    }

    @Override
    public String toString() {
        return this.stackSize + "x" + this.item;
    }
}
