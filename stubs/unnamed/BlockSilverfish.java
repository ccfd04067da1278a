// Stand-in for the game's infested block (BlockSilverfish): the stone kinds a silverfish hides in, kept in its metadata.
package unnamed;

public class BlockSilverfish {
    public static final Block MONSTER_EGG = Blocks.getById(97);
    public static final BlockProperties<EnumType> VARIANT = new BlockProperties<>(0, 7, EnumType.values());

    public static boolean canContainSilverfish(BlockState state) {
        return EnumType.forState(state) != null;
    }

    public enum EnumType {
        STONE(1), COBBLESTONE(4), STONEBRICK(98);

        public final int blockId;

        EnumType(int blockId) {
            this.blockId = blockId;
        }

        public int getMetadata() {
            return this.ordinal();
        }

        /**
         * Matches by block id only, so every stone variant counts; the game accepts only plain
         * stone.
         */
        public static EnumType forState(BlockState state) {
            for (EnumType type : values()) {
                if (type.blockId == state.getBlock().id) {
                    return type;
                }
            }
            return null;
        }
    }
}
