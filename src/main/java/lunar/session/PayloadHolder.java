/*
 * Event carrying a point sink payload.
 */
package lunar.session;

import lunar.event.Event;
import lunar.geometry.PointSink;

public class PayloadHolder extends Event {

    public PointSink payload;

    /**
     * The no-argument constructor leaves payload null until it is assigned.
     */
    public PayloadHolder() {}

    public PayloadHolder(PointSink payload) {
        this.payload = payload;
    }

    public PointSink getPayload() {
        return payload;
    }
}
