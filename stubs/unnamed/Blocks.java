// Stand-in for the game's block constants: one block instance per id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Blocks {
    public static final Map<Integer, Block> BY_ID = new HashMap<>();
    public static final Block ANVIL = getById(145);

    public static Block getById(int id) {
        return BY_ID.computeIfAbsent(id, Block::new);
    }
}
