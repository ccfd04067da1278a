// Stand-in for the game's string utility (StringUtils).
package unnamed;

public class StringHelper {
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
