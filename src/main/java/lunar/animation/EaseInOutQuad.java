/*
 * Quadratic ease-in-out on linear progress f: 2f² before halfway, -1+(4-2f)f after, so 0.25 gives
 * 0.125 and 0.75 gives 0.875.
 */
package lunar.animation;

public class EaseInOutQuad extends LinearTween {

    public EaseInOutQuad(long duration) {
        super(duration);
    }

    @Override
    public float computeEasing() {
        float f = super.computeEasing();
        return f < 0.5f ? 2 * f * f : -1 + (4 - 2 * f) * f;
    }

    @Override
    public long scaleToDuration(float value) {
        return (long) (duration * value);
    }
}
