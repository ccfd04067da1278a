package lunar.render4;

/**
 * Durability color customization.
 */
public interface DurabilityColorProvider {
    /**
     * Gets durability bar color.
     * @param durability Durability value
     * @return Color
     */
    int getDurabilityColor(int durability);

    /**
     * Gets durability text color.
     * @param durability Current durability
     * @param maxDurability Max durability
     * @return Color
     */
    int getTextColor(int durability, int maxDurability);
}
