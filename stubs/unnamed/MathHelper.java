// Stand-in for the game's math helper.
package unnamed;

public class MathHelper {
    public static int floor_double(double value) {
        return (int) Math.floor(value);
    }

    public static int floor_float(float value) {
        return (int) Math.floor(value);
    }
}
