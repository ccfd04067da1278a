package lunar.potion;

/**
 * Read-only view of a potion effect type.
 */
public interface PotionEffectView {
    /**
     * Checks if this is a bad effect.
     * @return true if bad effect
     */
    boolean bridge$isBadEffect();

    /**
     * Checks if this effect has a status icon.
     * @return true if has status icon
     */
    boolean bridge$hasStatusIcon();

    /**
     * Gets the status icon index.
     * @return Icon index
     */
    int bridge$getStatusIconIndex();

    /**
     * Gets the potion effect ID.
     * @return Effect ID
     */
    int bridge$getID();
}
