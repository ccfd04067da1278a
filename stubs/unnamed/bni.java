// Stand-in for the game's resource manager (bni): the default pack's resources, read from the class path under assets/DOMAIN/PATH.
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import lunar.bridge.ResourceLocationBridge;
import lunar.resource.Resource;
import lunar.resource.ResourceManager;

public class bni implements unnamed.ResourceManager {
    @Override
    public Set bridge$getResourceDomains() {
        // Only this domain is listed here; the game's manager lists the domains of every loaded
        // pack.
        return Collections.singleton("minecraft");
    }

    /** The resource, or null when the class path holds none at its location. */
    @Override
    public Resource bridge$getResource(ResourceLocationBridge location, boolean silent) {
        InputStream stream = bni.class.getResourceAsStream("/assets/" + location.bridge$getDomain() + "/" + location.bridge$getPath());
        if (stream == null) {
            return null;
        }
        InputStream metadata = bni.class.getResourceAsStream("/assets/" + location.bridge$getDomain() + "/" + location.bridge$getPath() + ".mcmeta");
        return new StreamResourcePack("default", (ResourceLocation) location, stream, metadata, Minecraft.getMinecraft().metadataSerializer);
    }

    @Override
    public List bridge$getAllResources(ResourceLocationBridge location) {
        List resources = new ArrayList();
        Resource resource = this.bridge$getResource(location, true);
        if (resource != null) {
            resources.add(resource);
        }
        return resources;
    }
}
