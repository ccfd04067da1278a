/*
 * Cancellable event around a single Quad, public and reassignable, returned as-is by its getter.
 */
package lunar.entity;

import lunar.event.CancellableEvent;
import lunar.state2.Quad;

public class HandleHolder extends CancellableEvent {
    public Quad handle;

    public HandleHolder(Quad handle) {
        this.handle = handle;
    }

    public Quad getHandle() {
        return handle;
    }
}
