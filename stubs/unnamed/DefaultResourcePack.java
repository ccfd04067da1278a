// Stand-in for the game's default pack: its pack metadata declares the languages the game ships.
package unnamed;

import com.google.gson.JsonParser;

public class DefaultResourcePack implements ResourcePackEntry {
    public static final String METADATA = "{\"language\":{"
            + "\"en_US\":{\"name\":\"English\",\"region\":\"US\"},"
            + "\"fr_FR\":{\"name\":\"Francais\",\"region\":\"France\"},"
            + "\"ar_SA\":{\"name\":\"Arabic\",\"region\":\"Saudi Arabia\",\"bidirectional\":true}}}";

    @Override
    public <T extends MetadataSection> T getMetadataSection(ResourcePackLoader loader, String name) {
        return (T) loader.parseMetadataSection(name, JsonParser.parseString(METADATA).getAsJsonObject());
    }

    @Override
    public String getPackName() {
        return "Default";
    }
}
