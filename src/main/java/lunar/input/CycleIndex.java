/*
 * Cancellable event that holds a mutable index. next() computes the following value without
 * changing the stored index.
 */
package lunar.input;

import lunar.event.CancellableEvent;

public class CycleIndex extends CancellableEvent {
    public int index;

    // Following index, wrapping back to 0 after 2
    public int next() {
        int next = index + 1;
        // Only values above 2 wrap. A negative index just moves up by one, so -5 gives -4.
        if (next > 2) {
            next = 0;
        }
        return next;
    }

    public int getIndex() {
        return this.index;
    }

    public CycleIndex(int index) {
        this.index = index;
    }

    public CycleIndex() {}
}
