// Stand-in for the game's crash-report coordinate text: a position to two decimals.
package unnamed;

import java.util.Locale;

public class CoordFormat {
    public static String format(double x, double y, double z) {
        // This leaves out the block-position suffix the game adds.
        return String.format(Locale.ROOT, "%.2f,%.2f,%.2f", x, y, z);
    }
}
