// Stand-in for the game's food level and saturation.
package unnamed;

public class FoodStats {
    public int foodLevel = 20;
    public float foodSaturationLevel = 5.0F;

    public void setFoodLevel(int level) {
        this.foodLevel = level;
    }

    public void setFoodSaturationLevel(float level) {
        this.foodSaturationLevel = level;
    }
}
