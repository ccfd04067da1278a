/*
 * Reports progress as the elapsed fraction of duration, ending at 1 unless another endValue is
 * given.
 */
package lunar.animation;

public class LinearTween extends Tween {

    public LinearTween(long duration) {
        super(duration, 1);
    }

    public LinearTween(long duration, float endValue) {
        super(duration, endValue);
    }

    @Override
    public float computeEasing() {
        // Duration 125 with 25 ms left gives 0.8.
        return (float) (duration - getTimeLeft()) / duration;
    }

    @Override
    public long scaleToDuration(float value) {
        return (long) (duration * value);
    }
}
