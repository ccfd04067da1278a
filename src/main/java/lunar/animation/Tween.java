/*
 * Wall-clock timer that yields a subclass's eased value, where a startTime of 0 means never
 * started. start or startFrom stamps startTime; getValue then returns the easing while running,
 * cachedValue while paused, and endValue once time is up, starting another cycle when repeatCount
 * or requestRestart asks. pause records elapsed time so resume can shift startTime back by it.
 */
package lunar.animation;

public abstract class Tween {
    public final float endValue;

    public long startTime;
    public long startDelay;
    public long duration;

    /**
     * Starts true, and pause is the only method here that clears it.
     */
    public boolean running = true;
    public float cachedValue;
    public long elapsedAtPause;
    public boolean restartPending;
    public boolean reversed;

    /**
     * cycleCount counts cycles begun since the last reset; repeatCount is the total wanted.
     */
    public int cycleCount = 1, repeatCount = 1;


    public Tween(long duration, float endValue) {
        this.duration = duration;
        this.endValue = endValue;
    }

    /**
     * Returns the eased progress at the current time.
     */
    public abstract float computeEasing();

    public abstract long scaleToDuration(float value);


    /**
     * Starts the animation.
     */
    public void start() {
        startTime = System.currentTimeMillis();
        running = true;
    }

    public void startFrom(long remaining) {
        // The argument counts as time already elapsed: with duration 125, startFrom(40) leaves 85
        // ms.
        startTime = System.currentTimeMillis() - remaining;
        running = true;
    }

    public void requestRestart() {
        restartPending = true;
    }

    public boolean isStarted() {
        return startTime != 0L;
    }

    public boolean isFinished() {
        // A paused tween never reports finished, even past its duration.
        return getTimeLeft() <= 0 && running;
    }


    public void reset() {
        startTime = 0L;
        cycleCount = 1;
    }

    public boolean isAnimating() {
        return startTime != 0L && getTimeLeft() > 0;
    }

    public float getProgress() {
        if (startTime == 0L) {
            return 0f;
        } else if (getTimeLeft() <= 0) {
            return 1f;
        } else {
            return computeEasing();
        }
    }

    public float getValue() {
        if (startTime == 0L) {
            return 0f;
        }
        if (isFinished()) {
            // With repeatCount 3, finishing cycles 1 and 2 restarts, and cycle 3 stays at
            // endValue. A requested restart happens once, at the next finish.
            if (restartPending || (repeatCount >= 1 && cycleCount < repeatCount)) {
                restartPending = false;
                start();
                cycleCount++;
            }

            return endValue;
        }

        if (running) {
            return computeEasing();
        }

        return cachedValue;
    }

    public void pause() {
        running = false;
        // This is what getValue returns until resume.
        cachedValue = computeEasing();
        elapsedAtPause = System.currentTimeMillis() - startTime;
    }

    public void resume() {
        // Shifting startTime back by the paused time continues where it stopped: paused at 50 ms
        // of 125 leaves 75 ms.
        startTime = System.currentTimeMillis() - elapsedAtPause;
        running = true;
    }


    public long getElapsed() {
        long elapsed;

        if (running) {
            elapsed = duration - getTimeLeft();
        } else {
            elapsed = elapsedAtPause;
        }

        // Clamped to 0..duration; an unstarted tween, with startTime 0, reads as fully elapsed.
        return Math.min(duration, Math.max(0, elapsed));
    }

    public long getRemaining() {
        return duration - getElapsed();
    }

    public long getTimeLeft() {
        // Negative once the duration has passed.
        return startTime + duration - System.currentTimeMillis();
    }

    public long getStartTime() {
        return startTime;
    }

    public long getStartDelay() {
        return startDelay;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isRunning() {
        return running;
    }

    public float getCachedValue() {
        return cachedValue;
    }

    public long getElapsedAtPause() {
        return elapsedAtPause;
    }

    public float getEndValue() {
        return endValue;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public boolean isReversed() {
        return reversed;
    }
}
