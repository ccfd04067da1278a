package lunar.math4;

/**
 * All parameters and results are float; callers holding doubles must narrow first.
 */
public interface Interpolator {
    float lerp(float a, float b, float t);

    float smoothStep(float edge0, float edge1, float x);

    float clamp(float value, float min, float max);
}
