/*
 * Holds a two-part identifier, a namespace and a path, parsed from or printed as text with a
 * separator between them. An empty or missing namespace becomes "minecraft" and any namespace is
 * lowercased, while the path keeps its case, and equality and hashing cover both parts.
 */
package unnamed;

import lunar.bridge.ResourceLocationBridge;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.spongepowered.asm.mixin.Final;

public class ResourceLocation implements ResourceLocationBridge, jy {

    @Final
    public final String namespace;
    @Final
    public final String path;

    /**
     * The int is ignored and only tells this form apart from the two-string constructor; parts[0]
     * is the namespace, parts[1] the path, and Validate throws if the path is null.
     */
    public ResourceLocation(int unused, String... parts) {
        this.namespace = StringUtils.isEmpty(parts[0]) ? "minecraft" : parts[0].toLowerCase();
        this.path = parts[1];
        Validate.notNull(this.path);
    }

    public ResourceLocation(String resourceName) {
        this(0, splitString(resourceName));
    }

    public ResourceLocation(String namespace, String path) {
        this(0, namespace, path);
    }

    /**
     * Splits at the first separator: text before it becomes parts[0] and the rest the path. With
     * the separator at index 0, or absent, parts[0] stays null, so the constructor falls back to
     * the default namespace, and when absent the whole string is the path.
     */
    public static String[] splitString(String toSplit) {
        String[] parts = new String[]{null, toSplit};
        int colon = toSplit.indexOf(58);
        if(colon >= 0) {
            parts[1] = toSplit.substring(colon + 1, toSplit.length());
            if(colon > 0) {
                parts[0] = toSplit.substring(0, colon);
            }
        }
        return parts;
    }

    public String getPath() {
        return this.path;
    }

    public String getNamespace() {
        return this.namespace;
    }

    @Override
    public String toString() {
        return this.namespace + ':' + this.path;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(!(object instanceof ResourceLocation)) {
            return false;
        } else {
            ResourceLocation resourcelocation = (ResourceLocation)object;
            return this.namespace.equals(resourcelocation.namespace) && this.path.equals(resourcelocation.path);
        }
    }

    @Override
    public int hashCode() {
        // Combines both field hashes so that locations equal under equals always hash alike.
        return 31 * this.namespace.hashCode() + this.path.hashCode();
    }

    @Override
    public String bridge$getPath() {
        return this.path;
    }

    @Override
    public String bridge$getDomain() {
        return this.namespace;
    }
}
