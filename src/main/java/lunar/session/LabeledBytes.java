/*
 * Event pairing a string label with a byte array; both public fields can be reassigned, and
 * getBytes returns the array itself.
 */
package lunar.session;

import lunar.event.Event;

public class LabeledBytes extends Event {

    public String label;
    public byte[] bytes;

    public LabeledBytes(String label, byte[] bytes) {
        this.label = label;
        this.bytes = bytes;
    }

    public String getLabel() {
        return label;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
