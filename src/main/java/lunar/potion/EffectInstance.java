package lunar.potion;

/**
 * View of an active potion effect.
 */
public interface EffectInstance {
    /**
     * Checks if the effect duration is at maximum.
     * @return true if duration is at maximum
     */
    boolean bridge$getIsPotionDurationMax();

    /**
     * Gets the potion effect ID.
     * @return Effect ID
     */
    int bridge$getPotionID();

    /**
     * Gets the duration.
     * @return Duration
     */
    float bridge$getDuration();

    /**
     * Gets the amplifier level.
     * @return Amplifier
     */
    int bridge$getAmplifier();

    /**
     * Gets the effect name.
     * @return Effect name string
     */
    String bridge$getEffectName();

    /**
     * Updates the duration; the default does nothing.
     */
    default void updateDuration(float duration, float scale) {
    }
}
