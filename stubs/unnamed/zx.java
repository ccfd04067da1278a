// Stand-in for the game's item stack under its obfuscated name (zx): item, count, damage, the anvil's repair cost, a custom name, enchantments (id to level) and the tag compound, as the mod reads them; ItemStack adds the game's own calls.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class zx implements lunar.item.ItemStack {
    public final Item item;
    public int count;
    public int itemDamage;
    public int repairCost;
    public String customName;
    public Map<Integer, Integer> enchantments = new LinkedHashMap<>();
    public dn tag;

    public zx(Item item, int count, int itemDamage) {
        this.item = item;
        this.count = count;
        this.itemDamage = itemDamage;
    }

    public void ppspehseahhssesaeaeshahpa(dn tag) {
        this.tag = tag;
    }

    @Override
    public lunar.item.ItemStack bridge$copy() {
        ItemStack copy = new ItemStack(this.item, this.count, this.itemDamage);
        copy.repairCost = this.repairCost;
        copy.customName = this.customName;
        copy.enchantments = new LinkedHashMap<>(this.enchantments);
        // Shares one tag compound with the copy, where the game's copy clones it, so a tag edit
        // shows on both stacks.
        copy.tag = this.tag;
        return copy;
    }

    @Override public lunar.item.ItemAccess bridge$getItem() { return this.item; }
    @Override public int bridge$getStackSize() { return this.count; }
    @Override public int bridge$getItemDamage() { return this.itemDamage; }
    @Override public void bridge$setItemDamage(int damage) { this.itemDamage = damage; }
    @Override public int bridge$getMaxDamage() { return this.item.maxDamage; }
    /**
     * Ignores an Unbreakable flag in the tag, which makes the game's stack report itself
     * undamageable.
     */
    @Override public boolean bridge$isItemStackDamageable() { return this.item.maxDamage > 0; }
    @Override public int bridge$getRepairCost() { return this.repairCost; }
    @Override public void bridge$setRepairCost(int cost) { this.repairCost = cost; }
    @Override public boolean bridge$hasDisplayName() { return this.customName != null; }
    @Override public String bridge$getDisplayName() { return this.customName != null ? this.customName : this.item.getDisplayName(); }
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
