// Stand-in for the game's food level and saturation.
package unnamed;

/**
 * Holds the two values only, with no exhaustion or per-tick hunger update as the game's food stats
 * have.
 */
public class FoodStats implements lunar.Q.FoodStats {
    public int foodLevel = 20;
    public float foodSaturationLevel = 5.0F;

    public void setFoodLevel(int level) {
        this.foodLevel = level;
    }

    public void setFoodSaturationLevel(float level) {
        this.foodSaturationLevel = level;
    }

    @Override public float bridge$getSaturationLevel() { return this.foodSaturationLevel; }
    @Override public float bridge$getFoodLevel() { return this.foodLevel; }
}
