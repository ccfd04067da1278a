// Stand-in for the game's item constants under the name the anvil and layers use (Items holds the others).
package unnamed;

public class ItemKind extends Items {
    public static final ItemEnchantedBook ENCHANTED_BOOK = (ItemEnchantedBook) ItemRegistry.getItemById(403);
    public static final Item fishingRod = ItemRegistry.getItemById(346);
    /** The banner, drawn through the held-item renderer's patterned model. */
    public static final Item SKULL = register(new Item(425, "banner"));
    /** The mob and player heads. */
    public static final Item PLAYER_HEAD = ItemRegistry.getItemById(397);
}
