// Stand-in for the game's item constants the play handler reads.
package unnamed;

public class Items {
    public static final Item writtenBook = register(new Item(387, "written_book"));

    public static Item register(Item item) {
        ItemRegistry.ITEMS.put(item.id, item);
        return item;
    }
}
