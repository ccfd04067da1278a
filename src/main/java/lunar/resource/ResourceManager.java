/*
 * Looks up resources by location, returning either one resource or all matches, and lists the
 * known domains.
 */
package lunar.resource;

import java.util.List;
import java.util.Set;

import lunar.bridge.ResourceLocationBridge;

public interface ResourceManager {
	Set bridge$getResourceDomains();

	/**
	 * Delegates to the two-argument overload with silent set to false, so implementers need to
	 * supply only that overload.
	 */
	default Resource bridge$getResource(ResourceLocationBridge location) {
		return bridge$getResource(location, false);
	}

	Resource bridge$getResource(ResourceLocationBridge location, boolean silent);

	List bridge$getAllResources(ResourceLocationBridge location);
}
