// Stand-in for the game's resource pack: its name and the sections of its pack metadata.
package unnamed;

import java.io.IOException;

public interface ResourcePackEntry {
    <T extends MetadataSection> T getMetadataSection(ResourcePackLoader loader, String name) throws IOException;

    String getPackName();
}
