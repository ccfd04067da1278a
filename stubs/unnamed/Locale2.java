// Stand-in for the game's translation table (Locale): key=value properties; a missing key translates to itself.
package unnamed;

import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class Locale2 {
    public final Map<String, String> properties = new HashMap<>();

    public String format(String key, Object... parameters) {
        String pattern = this.properties.getOrDefault(key, key);
        try {
            return String.format(pattern, parameters);
        } catch (IllegalFormatException e) {
            return "Format error: " + pattern;
        }
    }
}
