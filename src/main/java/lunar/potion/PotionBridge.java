package lunar.potion;

import lunar.item.ItemStack;

/**
 * Bridge for potion effect operations.
 */
public interface PotionBridge {
    /**
     * Gets the move slowdown potion effect type.
     * @return Move slowdown potion effect
     */
    PotionEffectView bridge$moveSlowdown();

    /**
     * Gets the move speed potion effect type.
     * @return Move speed potion effect
     */
    PotionEffectView bridge$moveSpeed();

    /**
     * Gets the confusion potion effect type.
     * @return Confusion potion effect
     */
    PotionEffectView bridge$confusion();

    /**
     * Gets the heal potion effect type.
     * @return Heal potion effect
     */
    PotionEffectView bridge$heal();

    /**
     * Gets the blindness potion effect type.
     * @return Blindness potion effect
     */
    PotionEffectView bridge$blindness();

    /**
     * Gets the potion effect type for the given ID.
     * @param id The potion effect ID
     * @return Potion effect view
     */
    PotionEffectView bridge$getPotionTypes(int id);

    /**
     * Creates a new potion effect instance.
     * @param id Effect ID
     * @param duration Duration
     * @param amplifier Amplifier level
     * @return Effect instance
     */
    EffectInstance bridge$initPotionEffect(int id, int duration, int amplifier);

    /**
     * Translates a localization key.
     * @param key The localization key
     * @return Translated string
     */
    String bridge$translateToLocal(String key);

    /**
     * Gets duration string from effect.
     * @param effect The effect instance
     * @return Formatted duration string
     */
    String bridge$getDurationString(EffectInstance effect);

    /**
     * Checks if an item is a splash potion.
     * @param item The item stack
     * @return true if splash potion
     */
    boolean bridge$isPotionSplash(ItemStack item);

    /**
     * Item check; the default returns false.
     * @param item The item stack
     */
    default boolean isHarmfulTo(ItemStack item) {
        // The default ignores the stack entirely, so it returns false for every argument, null
        // included. It has no bridge$ prefix and has a body, so implementations compile without
        // defining it, unlike bridge$isPotionSplash.
        return false;
    }
}
