/*
 * Adds skin and cape texture accessors to the Player contract. The cape location has a normal
 * setter and a separate override setter.
 */
package lunar.entity2;

import lunar.Q.Player;
import lunar.bridge.ResourceLocationBridge;

public interface LivingEntity extends Player {
    void bridge$setLocationOfCape(ResourceLocationBridge resourceLocation);
    void bridge$setLocationOfCapeOverride(ResourceLocationBridge resourceLocation);
    String bridge$getSkinType();
    ResourceLocationBridge bridge$getLocationSkin();
}
