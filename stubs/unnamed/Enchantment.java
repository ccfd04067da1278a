// Stand-in for the game's enchantment kinds: id, weight, level cap, the items it fits and the ones it excludes; the mod reads it as its Enchantment.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Enchantment implements lunar.item.Enchantment {
    public static final Map<Integer, Enchantment> BY_ID = new HashMap<>();

    static {
        Object[][] kinds = {
            {0, 10, 4, "armor", 1}, {1, 5, 4, "armor", 1}, {2, 5, 4, "boots", 0}, {3, 2, 4, "armor", 1}, {4, 5, 4, "armor", 1},
            {5, 2, 3, "helmet", 0}, {6, 2, 1, "helmet", 0}, {7, 1, 3, "chestplate", 0}, {8, 2, 3, "boots", 0},
            {16, 10, 5, "sword", 2}, {17, 5, 5, "sword", 2}, {18, 5, 5, "sword", 2}, {19, 5, 2, "sword", 0},
            {20, 2, 2, "sword", 0}, {21, 2, 3, "sword", 0}, {32, 10, 5, "digger", 0}, {33, 1, 1, "digger", 3},
            {34, 5, 3, "", 0}, {35, 2, 3, "digger", 3}, {48, 10, 5, "bow", 0}, {49, 2, 2, "bow", 0}, {50, 2, 1, "bow", 0},
            {51, 1, 1, "bow", 0}, {61, 2, 3, "fishing_rod", 0}, {62, 2, 3, "fishing_rod", 0},
        };
        for (Object[] kind : kinds) {
            BY_ID.put((Integer) kind[0], new Enchantment((Integer) kind[0], (Integer) kind[1], (Integer) kind[2], (String) kind[3], (Integer) kind[4]));
        }
    }

    public final int effectId;
    public final int weight;
    public final int maxLevel;
    /** The part of an item's name it fits ("" for any damageable item). */
    public final String type;
    /** Enchantments of one non-zero group exclude each other. */
    public final int group;

    public Enchantment(int effectId, int weight, int maxLevel, String type, int group) {
        this.effectId = effectId;
        this.weight = weight;
        this.maxLevel = maxLevel;
        this.type = type;
        this.group = group;
    }

    public static Enchantment getById(int id) {
        return BY_ID.get(id);
    }

    public int getWeight() {
        return this.weight;
    }

    public int getMaxLevel() {
        return this.maxLevel;
    }

    public boolean canEnchant(zx stack) {
        String name = stack.item.name;
        if (this.type.isEmpty()) {
            return stack.item.maxDamage > 0;
        }
        if (this.type.equals("armor")) {
            return name.endsWith("_helmet") || name.endsWith("_chestplate") || name.endsWith("_leggings") || name.endsWith("_boots");
        }
        if (this.type.equals("digger")) {
            return name.endsWith("_shovel") || name.endsWith("_pickaxe") || name.endsWith("_axe");
        }
        // Matches on the end of the item's name, where the game tests the item's class against the
        // enchantment's type.
        return name.endsWith(this.type);
    }

    public boolean isCompatibleWith(Enchantment other) {
        return this != other && (this.group == 0 || this.group != other.group);
    }

    @Override public int bridge$getMaxLevel() { return this.maxLevel; }
    @Override public int bridge$getWeight() { return this.weight; }
    @Override public boolean bridge$canApplyTogether(lunar.item.Enchantment other) { return this.isCompatibleWith((Enchantment) other); }
    @Override public boolean bridge$canApply(lunar.item.ItemStack stack) { return this.canEnchant((zx) stack); }
}
