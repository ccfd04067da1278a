// Stand-in for the game's item constants the play handler reads.
package unnamed;

public class Items {
    public static final Item writtenBook = register(new Item(387, "written_book"));

    public static Item register(Item item) {
        // One instance per id: an item looked up before it is named keeps its place.
        return ItemRegistry.ITEMS.computeIfAbsent(item.id, id -> item);
    }
}
