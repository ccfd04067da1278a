// Stand-in for the game's metadata serializer: reads a named section of pack metadata (the language and animation sections here).
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class ResourcePackLoader {
    public MetadataSection parseMetadataSection(String name, JsonObject metadata) {
        if (metadata != null && metadata.has(name) && name.equals("animation")) {
            return new AnimationMetadataSection(metadata.getAsJsonObject(name));
        }
        // Names other than animation and language give null, where the game throws for a section
        // that has no registered reader.
        if (metadata == null || !metadata.has(name) || !name.equals("language")) {
            return null;
        }
        LanguageMetadataSection section = new LanguageMetadataSection();
        for (Map.Entry<String, JsonElement> entry : metadata.getAsJsonObject(name).entrySet()) {
            JsonObject language = entry.getValue().getAsJsonObject();
            section.languages.add(new LanguageInfo(entry.getKey(), language.get("region").getAsString(), language.get("name").getAsString(),
                    language.has("bidirectional") && language.get("bidirectional").getAsBoolean()));
        }
        return section;
    }
}
