/*
 * Cancellable event holding four float edge values in left, top, right, bottom order.
 */
package lunar.data;

import lunar.event.CancellableEvent;

public class Padding extends CancellableEvent {

    /**
     * Only left is non-final, so a listener can change it through setLeft or directly; the other
     * three keep their constructed values.
     */
    public float left;
    public final float top, right, bottom;

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }

    public Padding(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public void setLeft(float left) {
        this.left = left;
    }
}
