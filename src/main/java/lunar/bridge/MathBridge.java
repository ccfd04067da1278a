/*
 * Each helper is one call into the game; sin and cos take a double but return a float, so callers
 * work in float.
 */
package lunar.bridge;

/**
 * The game's fast math: trigonometry, floor, angle wrapping and clamping.
 */
public interface MathBridge {
    float bridge$cos(double value);

    float bridge$sin(double value);

    float bridge$floor_float(float input);

    float bridge$wrapAngleTo180_float(float value);

    double bridge$wrapAngleTo180_double(double value);

    float bridge$clamp_float(float num, float min, float max);
}
