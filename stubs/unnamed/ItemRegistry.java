// Stand-in for the game's item registry: items by id, one instance per id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ItemRegistry {
    public static final Map<Integer, Item> ITEMS = new HashMap<>();

    public static Item getItemById(int id) {
        return ITEMS.computeIfAbsent(id, i -> new Item(i, "item" + i));
    }
}
