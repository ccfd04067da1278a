/*
 * Maps linear progress f to (cos((2f-1)π)+1)/2: 0 at f=0, 1 at f=0.5, back to 0 at f=1, matching
 * its endValue of 0.
 */
package lunar.animation;

public class EaseInOutSine extends LinearTween {

    public EaseInOutSine(long duration) {
        super(duration, 0);
    }

    @Override
    public float computeEasing() {
        return (float) (Math.cos((super.computeEasing() * 2 - 1) * Math.PI) + 1) / 2;
    }

    @Override
    public long scaleToDuration(float value) {
        return (long) (duration * value);
    }
}
