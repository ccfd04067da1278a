/*
 * Eases out as f(2-f), so linear progress 0.5 becomes 0.75.
 */
package lunar.animation;

public class EaseOutQuad extends LinearTween {

    public EaseOutQuad(long duration) {
        super(duration);
    }

    @Override
    public float computeEasing() {
        float f = super.computeEasing();
        return f * (2 - f);
    }
}
