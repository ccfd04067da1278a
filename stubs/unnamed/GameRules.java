// Stand-in for the game's rules: named switches, all on unless set.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public final Map<String, Boolean> rules = new HashMap<>();

    /**
     * A rule that was never set gives true here; the game gives false.
     */
    public boolean getBoolean(String name) {
        return this.rules.getOrDefault(name, true);
    }
}
