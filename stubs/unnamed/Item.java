// Stand-in for the game's item kind: its id, name, stack size, durability and repair material; the mod reads it as ItemAccess.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class Item extends zw {
    public final int id;
    public final String name;
    public int maxStackSize = 64;
    public int maxDamage;
    public int repairItemId = -1;

    public Item(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public Item(int id, String name, int maxStackSize, int maxDamage, int repairItemId) {
        this(id, name);
        this.maxStackSize = maxStackSize;
        this.maxDamage = maxDamage;
        this.repairItemId = repairItemId;
    }

    /** Maps (358) are drawn as maps, everything else as items. */
    public ItemType getItemType() {
        return this.id == 358 ? ItemType.MAP : ItemType.ITEM;
    }

    public enum ItemType {
        ITEM, MAP
    }

    public static Item getItemFromBlock(Block block) {
        return ItemRegistry.getItemById(block.id);
    }

    /** A tool repairs with its material, e.g. a diamond sword with diamonds. */
    public boolean isValidRepairItem(zx stack, zx repair) {
        return this.repairItemId >= 0 && repair.item.id == this.repairItemId;
    }

    /** The English name from the registry name: diamond_sword is Diamond Sword. */
    public String getDisplayName() {
        // Builds the name from the registry name, whereas Minecraft translates the item's
        // unlocalized name.
        StringBuilder builder = new StringBuilder();
        for (String word : this.name.split("_")) {
            builder.append(builder.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        return this.name;
    }

    @Override public boolean bridge$isItemPotion() { return this.id == 373; }
    @Override public boolean bridge$isItemSoup() { return this.id == 282; }
    @Override public boolean bridge$hasEffect(lunar.item.ItemStack stack) { return !((zx) stack).enchantments.isEmpty(); }
    @Override public Integer bridge$getColorFromItemStack(lunar.item.ItemStack stack, int renderPass) { return 16777215; }
    @Override public boolean bridge$isItemBlock() { return this instanceof ItemBlock; }
    @Override public String bridge$getRegistryName() { return "minecraft:" + this.name; }
    @Override public boolean bridge$isRepairable(lunar.item.ItemStack stack, lunar.item.ItemStack repair) { return this.isValidRepairItem((zx) stack, (zx) repair); }

    /** The stack's enchantments as the mod's enchantment-to-level map. */
    @Override
    public Map bridge$getEnchantments(lunar.item.ItemStack stack) {
        Map<lunar.item.Enchantment, Integer> map = new LinkedHashMap<>();
        for (Map.Entry<Integer, Integer> entry : ((zx) stack).enchantments.entrySet()) {
            map.put(Enchantment.getById(entry.getKey()), entry.getValue());
        }
        return map;
    }
}
