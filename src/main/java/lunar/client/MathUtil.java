/*
 * Static helpers for clamping, integer rounding, angle wrapping and fractional parts.
 */
package lunar.client;

public final class MathUtil {

    public static double clamp(double number, double min, double max) {
        return Math.max(min, Math.min(number, max));
    }

    public static int clamp(int number, int min, int max) {
        return Math.max(min, Math.min(number, max));
    }

    /**
     * Truncation rounds toward zero, so only positive fractions are bumped up: 2.3 gives 3, while
     * -2.3 truncates to -2 and stays.
     */
    public static int ceil(double x) {
        int i = (int) x;
        return x > i ? i + 1 : i;
    }

    /**
     * Truncation of -2.3 gives -2, which is above x, so it returns -3.
     */
    public static int floor(double x) {
        int i = (int) x;
        return x < i ? i - 1 : i;
    }

    /**
     * Maps an angle into [-180, 180): 190 becomes -170, and since % keeps the sign, -190 becomes
     * 170.
     */
    public static float wrapDegrees(float x) {
        x %= 360.0f;
        if (x >= 180.0f) {
            x -= 360.0f;
        }
        if (x < -180.0f) {
            x += 360.0f;
        }
        return x;
    }

    public static double wrapDegrees(double x) {
        x %= 360.0d;
        if (x >= 180.0d) {
            x -= 360.0d;
        }
        if (x < -180.0d) {
            x += 360.0d;
        }
        return x;
    }

    public static double fract(double x) {
        return x - Math.floor(x);
    }

    public MathUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
