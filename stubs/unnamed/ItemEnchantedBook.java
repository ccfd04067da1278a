// Stand-in for the game's enchanted book: its enchantments are the ones it stores.
package unnamed;

import java.util.Map;

public class ItemEnchantedBook extends Item {
    public ItemEnchantedBook(int id) {
        super(id, "enchanted_book", 1, 0, -1);
    }

    public Map<Integer, Integer> getStoredEnchantments(ItemStack stack) {
        return stack.enchantments;
    }
}
