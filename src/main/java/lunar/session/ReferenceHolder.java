/*
 * Event holding one packet in a public, reassignable field that the getter reads back.
 */
package lunar.session;

import lunar.event.Event;
import lunar.net.buffer.Packet;

public class ReferenceHolder extends Event {
    public Packet reference;

    public ReferenceHolder(Packet reference) {
        this.reference = reference;
    }

    public Packet getReference() {
        return reference;
    }
}
