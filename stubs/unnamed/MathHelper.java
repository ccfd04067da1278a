// Stand-in for the game's math helper.
package unnamed;

public class MathHelper {
    public static int floor_double(double value) {
        return (int) Math.floor(value);
    }

    public static int floor_float(float value) {
        return (int) Math.floor(value);
    }

    public static float sqrt(float value) {
        return (float) Math.sqrt(value);
    }

    public static float sqrt(double value) {
        return (float) Math.sqrt(value);
    }

    public static float sin(float value) {
        // This sine is exact; the game reads it from a 65536-entry table.
        return (float) Math.sin(value);
    }

    public static float cos(float value) {
        return (float) Math.cos(value);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float wrapAngleTo180(float value) {
        value %= 360.0F;
        return value >= 180.0F ? value - 360.0F : value < -180.0F ? value + 360.0F : value;
    }

    public static double wrapAngleTo180(double value) {
        value %= 360.0D;
        return value >= 180.0D ? value - 360.0D : value < -180.0D ? value + 360.0D : value;
    }
}
