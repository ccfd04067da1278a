/*
 * Reads flight, creative and flying-allowed state and walk speed; flying and fly speed can also be
 * set.
 */
package lunar.Q;

public interface PlayerAbilities {
   boolean bridge$isFlying();

   void bridge$setFlying(boolean value);

   boolean bridge$isCreativeMode();

   float bridge$getFlySpeed();

   void bridge$setFlySpeed(float value);

   float bridge$getWalkSpeed();

   boolean bridge$isAllowFlying();
}
