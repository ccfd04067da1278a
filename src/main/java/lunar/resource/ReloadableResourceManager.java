/*
 * Extends resource lookup with reloading from a list of packs, registering reload listeners, and
 * mapping a domain string to its own resource manager.
 */
package lunar.resource;

import java.util.List;

public interface ReloadableResourceManager extends ResourceManager {
	void bridge$reloadResources(List packs);

	void bridge$registerReloadListener(ReloadListener listener);

	void bridge$putDomainResourceManager(String domain, ResourceManager manager);
}
