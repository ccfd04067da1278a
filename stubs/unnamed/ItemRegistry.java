// Stand-in for the game's item registry: items by id, one instance per id; the kinds the stand-in knows carry their stack size, durability and repair material.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ItemRegistry {
    public static final Map<Integer, Item> ITEMS = new HashMap<>();

    static {
        Object[][] kinds = {
            {256, "iron_shovel", 1, 250, 265}, {267, "iron_sword", 1, 250, 265}, {268, "wooden_sword", 1, 59, 5},
            {272, "stone_sword", 1, 131, 4}, {276, "diamond_sword", 1, 1561, 264}, {277, "diamond_shovel", 1, 1561, 264},
            {278, "diamond_pickaxe", 1, 1561, 264}, {283, "golden_sword", 1, 32, 266}, {261, "bow", 1, 384, -1},
            {310, "diamond_helmet", 1, 363, 264}, {311, "diamond_chestplate", 1, 528, 264}, {312, "diamond_leggings", 1, 495, 264},
            {313, "diamond_boots", 1, 429, 264}, {346, "fishing_rod", 1, 64, -1}, {264, "diamond", 64, 0, -1},
            {265, "iron_ingot", 64, 0, -1}, {266, "gold_ingot", 64, 0, -1}, {280, "stick", 64, 0, -1}, {262, "arrow", 64, 0, -1},
            {373, "potion", 1, 0, -1}, {282, "mushroom_stew", 1, 0, -1}, {368, "ender_pearl", 16, 0, -1}, {369, "blaze_rod", 64, 0, -1},
            {397, "skull", 64, 0, -1}, {398, "carrot_on_a_stick", 1, 25, -1}, {420, "lead", 64, 0, -1}, {421, "name_tag", 64, 0, -1},
        };
        for (Object[] kind : kinds) {
            ITEMS.put((Integer) kind[0], new Item((Integer) kind[0], (String) kind[1], (Integer) kind[2], (Integer) kind[3], (Integer) kind[4]));
        }
        ITEMS.put(403, new ItemEnchantedBook(403));
    }

    public static Item getItemById(int id) {
        // An unknown id gets a new generic item (an ItemBlock below 256), whereas Minecraft's
        // lookup returns null.
        return ITEMS.computeIfAbsent(id, i -> i < 256 ? new ItemBlock(i, "block" + i) : new Item(i, "item" + i));
    }
}
