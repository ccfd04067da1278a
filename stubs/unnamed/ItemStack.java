// Stand-in for the game's item stack: item, count, damage, the anvil's repair cost, a custom name and enchantments (id to level); the pickup animation counter.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ItemStack extends zx implements lunar.item.ItemStack {
    public int animationsToGo;
    public int repairCost;
    public String customName;
    public Map<Integer, Integer> enchantments = new LinkedHashMap<>();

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

    public ItemStack copy() {
        ItemStack copy = new ItemStack(this.item, this.count, this.itemDamage);
        copy.repairCost = this.repairCost;
        copy.customName = this.customName;
        copy.enchantments = new LinkedHashMap<>(this.enchantments);
        return copy;
    }

    public int getMaxStackSize() {
        return this.item.maxStackSize;
    }

    public int getMaxDamage() {
        return this.item.maxDamage;
    }

    public boolean isDamageable() {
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
        return this.customName != null ? this.customName : this.item.getDisplayName();
    }

    public void setHoverName(String name) {
        this.customName = name;
    }

    public void resetHoverName() {
        this.customName = null;
    }

    @Override
    public String toString() {
        return this.count + "x" + this.item + (this.itemDamage != 0 ? "@" + this.itemDamage : "") + (this.customName != null ? " \"" + this.customName + "\"" : "");
    }

    @Override public lunar.item.ItemStack bridge$copy() { return this.copy(); }
    @Override public lunar.item.ItemAccess bridge$getItem() { return this.item; }
    @Override public int bridge$getStackSize() { return this.count; }
    @Override public int bridge$getItemDamage() { return this.itemDamage; }
    @Override public void bridge$setItemDamage(int damage) { this.itemDamage = damage; }
    @Override public int bridge$getMaxDamage() { return this.getMaxDamage(); }
    @Override public boolean bridge$isItemStackDamageable() { return this.isDamageable(); }
    @Override public int bridge$getRepairCost() { return this.repairCost; }
    @Override public void bridge$setRepairCost(int cost) { this.repairCost = cost; }
    @Override public boolean bridge$hasDisplayName() { return this.hasCustomHoverName(); }
    @Override public String bridge$getDisplayName() { return this.getHoverName(); }
    @Override public void bridge$setStackDisplayName(String name) { this.customName = name; }
    @Override public void bridge$clearCustomName() { this.customName = null; }

    /** Takes the mod's enchantment-to-level map. */
    @Override
    public void bridge$setEnchantments(Map enchantments) {
        this.enchantments = new LinkedHashMap<>();
        for (Object key : enchantments.keySet()) {
            this.enchantments.put(((Enchantment) key).effectId, (Integer) enchantments.get(key));
        }
    }
}
