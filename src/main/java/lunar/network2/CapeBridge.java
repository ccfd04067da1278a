package lunar.network2;

import lunar.bridge.ResourceLocationBridge;

/**
 * Single setter assigning a cape texture by resource location.
 */
public interface CapeBridge {
	void bridge$setLocationOfCape(ResourceLocationBridge resourceLocation);
}
