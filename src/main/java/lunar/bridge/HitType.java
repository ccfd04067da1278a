package lunar.bridge;

/**
 * Hit result type enum.
 */
public enum HitType {
    /**
     * Declared order fixes ordinal(): MISS 0, BLOCK 1, ENTITY 2; reordering changes them.
     */
    MISS,
    BLOCK,
    ENTITY
}
