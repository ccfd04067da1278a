// Stand-in for the game's resource manager (bni): the default pack's resources, read from the class path under assets/DOMAIN/PATH.
package unnamed;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
                return bni.class.getResource(this.metadataPath()) != null;
            }

            /** The named section of the resource's .mcmeta file: only "animation" is read. */
            @Override
            public TextureSource bridge$getMetadata(String section) {
                InputStream metadata = bni.class.getResourceAsStream(this.metadataPath());
                if (metadata == null || !section.equals("animation")) {
                    return null;
                }
                JsonObject json = JsonParser.parseReader(new InputStreamReader(metadata, StandardCharsets.UTF_8)).getAsJsonObject();
                return json.has(section) ? new AnimationMetadataSection(json.getAsJsonObject(section)) : null;
            }

            public String metadataPath() {
                return "/assets/" + location.bridge$getDomain() + "/" + location.bridge$getPath() + ".mcmeta";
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
