// Stand-in for the game's translation table (Locale): key=value properties loaded from the packs' lang files; a missing key translates to itself.
package unnamed;

import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Properties;
import java.util.Map;

public class Locale2 {
    public final Map<String, String> properties = new HashMap<>();

    /** The lang files of the languages in order; a later one overrides an earlier one's keys. */
    public synchronized void loadLocaleData(ResourceManager resourceManager, List<String> languageCodes) {
        this.properties.clear();
        for (String code : languageCodes) {
            for (Object resource : resourceManager.bridge$getAllResources(new ResourceLocation("minecraft", "lang/" + code + ".lang"))) {
                try {
                    Properties lines = new Properties();
                    lines.load(new java.io.InputStreamReader(((lunar.resource.Resource) resource).bridge$getInputStream(), java.nio.charset.StandardCharsets.UTF_8));
                    // Values are stored as read; the game's loader rewrites %d and %f placeholders
                    // as %s.
                    lines.forEach((key, value) -> this.properties.put((String) key, (String) value));
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
        }
    }

    public boolean isUnicode() {
        // This is fixed at false; the game decides from the share of loaded characters above 255.
        return false;
    }

    public String format(String key, Object... parameters) {
        String pattern = this.properties.getOrDefault(key, key);
        try {
            return String.format(pattern, parameters);
        } catch (IllegalFormatException e) {
            return "Format error: " + pattern;
        }
    }
}
