// Stand-in for the game's difficulty.
package unnamed;

public enum EnumDifficulty {
    /**
     * Bare constants, without the game's difficulty ids and lookup by id.
     */
    PEACEFUL, EASY, NORMAL, HARD
}
