// Stand-in for the game's second translation table, replaced after each language load.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TranslationMap {
    public static final Map<String, String> translations = new HashMap<>();

    public static synchronized void replaceWith(Map<String, String> properties) {
        translations.clear();
        translations.putAll(properties);
    }
}
