// Stand-in for the game's item stack under its readable name: the game's calls on the stack zx holds, and the pickup animation counter.
package unnamed;

public class ItemStack extends zx {
    public int animationsToGo;

    public ItemStack(Item item, int count, int itemDamage) {
        super(item, count, itemDamage);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Block block, int count) {
        this(Item.getItemFromBlock(block), count, 0);
    }

    public Item getItem() {
        return this.item;
    }

    /** Takes up to the amount off this stack as a new one. */
    public ItemStack split(int amount) {
        ItemStack part = this.copy();
        // The split is clamped to this stack's count, whereas Minecraft's split takes the full
        // amount and can leave a negative count.
        part.count = Math.min(amount, this.count);
        this.count -= part.count;
        return part;
    }

    public ItemStack(Block block) {
        this(block, 1);
    }

    public boolean hasTag() {
        return this.tag != null;
    }

    public NbtCompound getTag() {
        return this.tag;
    }

    /** The metadata, which for a skull is its kind. */
    public int getRotation() {
        return this.itemDamage;
    }

    public ItemStack copy() {
        return (ItemStack) this.bridge$copy();
    }

    public int getMaxDamage() {
        return this.item.maxDamage;
    }

    public boolean isDamageable() {
        // Ignores the Unbreakable tag, which Minecraft also checks.
        return this.item.maxDamage > 0;
    }

    public int getDamageValue() {
        return this.itemDamage;
    }

    public void setDamageValue(int damage) {
        this.itemDamage = damage;
    }

    public int getRepairCost() {
        return this.repairCost;
    }

    public void setRepairCost(int cost) {
        this.repairCost = cost;
    }

    public boolean hasCustomHoverName() {
        return this.customName != null;
    }

    public String getHoverName() {
        return this.bridge$getDisplayName();
    }

    public void setHoverName(String name) {
        this.customName = name;
    }

    public void resetHoverName() {
        this.customName = null;
    }

    @Override
    public lunar.item.ItemAccess bridge$getItem() {
        return this.item;
    }

    @Override
    public String toString() {
        return this.count + "x" + this.item + (this.itemDamage != 0 ? "@" + this.itemDamage : "") + (this.customName != null ? " \"" + this.customName + "\"" : "");
    }
}
