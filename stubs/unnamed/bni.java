// Stand-in for the game's resource manager (bni): the default pack's resources, read from the class path under assets/DOMAIN/PATH.
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import lunar.H.TextureSource;
import lunar.bridge.ResourceLocationBridge;
import lunar.resource.Resource;
import lunar.resource.ResourceManager;

public class bni implements ResourceManager {
    @Override
    public Set bridge$getResourceDomains() {
        return Collections.singleton("minecraft");
    }

    /** The resource, or null when the class path holds none at its location. */
    @Override
    public Resource bridge$getResource(ResourceLocationBridge location, boolean silent) {
        InputStream stream = bni.class.getResourceAsStream("/assets/" + location.bridge$getDomain() + "/" + location.bridge$getPath());
        if (stream == null) {
            return null;
        }
        return new Resource() {
            @Override
            public ResourceLocationBridge bridge$getResourceLocation() {
                return location;
            }

            @Override
            public InputStream bridge$getInputStream() {
                return stream;
            }

            @Override
            public boolean bridge$hasMetadata() {
                return false;
            }

            @Override
            public TextureSource bridge$getMetadata(String section) {
                return null;
            }

            @Override
            public String bridge$getResourcePackName() {
                return "default";
            }
        };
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
