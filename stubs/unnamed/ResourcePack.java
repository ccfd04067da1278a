// Stand-in for the game's resource interface: one resource of a pack with its optional metadata.
package unnamed;

import java.io.InputStream;

public interface ResourcePack {
    ResourceLocation getLocation();

    InputStream getInputStream();

    boolean hasMetadata();

    <T extends MetadataSection> T getMetadataSection(String name);

    String getPackName();
}
