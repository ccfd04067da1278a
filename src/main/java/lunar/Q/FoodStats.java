/*
 * Reports saturation level and food level, both as floats.
 */
package lunar.Q;

public interface FoodStats {
   float bridge$getSaturationLevel();

   float bridge$getFoodLevel();
}
