package lunar.render4;

/**
 * The renderer's options.
 */
public interface ConfigApi {
    /**
     * Checks if custom colors are on.
     * @return true if custom colors are on
     */
    boolean hasCustomColors();
}
