/*
 * Cancellable event holding two public float coordinates, set in the constructor and read by
 * getters.
 */
package lunar.event2;

import lunar.event.CancellableEvent;

public class Point2f extends CancellableEvent {
    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float x;
    public float y;

    public Point2f(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
