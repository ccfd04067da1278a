package lunar.M;

/**
 * Boss bar state; drawBar takes the position to draw the bar at.
 */
public interface BossBar {
   float bridge$getHealthScale();

   void bridge$setHealthScale(float value);

   String bridge$getBossName();

   void bridge$setBossName(String value);

   int bridge$getStatusBarTime();

   void bridge$setStatusBarTime(int value);

   boolean bridge$hasColorModifier();

   void bridge$setHasColorModifier(boolean value);

   void bridge$drawBar(float x, float y);
}
