// Stand-in for the game's item constants the play handler reads.
package unnamed;

public class Items {
    public static final Item writtenBook = register(new Item(387, "written_book"));

    /** One instance per id: a kind the registry already knows stays. */
    public static Item register(Item item) {
        Item known = ItemRegistry.ITEMS.putIfAbsent(item.id, item);
        return known != null ? known : item;
    }
}
