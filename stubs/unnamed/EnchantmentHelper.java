// Stand-in for the game's enchantment helper: a stack's enchantments as id to level.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class EnchantmentHelper {
    public static Map<Integer, Integer> getEnchantments(ItemStack stack) {
        return new LinkedHashMap<>(stack.enchantments);
    }

    public static void setEnchantments(Map<Integer, Integer> enchantments, ItemStack stack) {
        stack.enchantments = new LinkedHashMap<>(enchantments);
    }
}
