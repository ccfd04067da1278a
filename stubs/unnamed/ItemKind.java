// Stand-in for the game's item constants under the name the anvil and layers use (Items holds the others).
package unnamed;

public class ItemKind extends Items {
    public static final ItemEnchantedBook ENCHANTED_BOOK = (ItemEnchantedBook) ItemRegistry.getItemById(403);
    public static final Item fishingRod = ItemRegistry.getItemById(346);
}
