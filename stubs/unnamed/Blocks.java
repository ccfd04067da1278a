// Stand-in for the game's block constants: one block instance per id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Blocks {
    public static final Map<Integer, Block> BY_ID = new HashMap<>();
    public static final Block ANVIL = getById(145);
    public static final Block STONE = getById(1);
    public static final Block GRASS = getById(2);
    public static final Block skull = getById(144);
    public static final Block headBlock = skull;
    public static final Block BLOCK_MODEL_BLOCK = getById(130);
    public static final Block SECONDARY_MODEL_BLOCK = getById(146);
    public static final Block beamBlock = getById(166);
    public static final Block aspaaahesepassheeespsaash = getById(0);
    public static final Block ephhhepapppeesehapepaphes = getById(1);
    public static final Block seehshahseepsapahhaesheph = getById(119);
    public static final Block phpeeeasspsphsphapshshpes = getById(78);
    public static final Block hseeheaheapaaaaepeshhheeh = getById(171);

    /**
     * Unknown ids get a new block here, never null; the game gives air.
     */
    public static Block getById(int id) {
        return BY_ID.computeIfAbsent(id, Block::new);
    }
}
