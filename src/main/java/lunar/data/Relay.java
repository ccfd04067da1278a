/*
 * Event bundling a hook phase with a resource manager as input and a stream source as output.
 */
package lunar.data;

import lunar.event.Event;
import lunar.mode.HookPhase;
import lunar.resource.ResourceManager;
import lunar.resource.StreamSource;

public class Relay extends Event {
    /**
     * These fields are public and non-final, so any holder of the event can replace them; the
     * getters return whatever is current.
     */
    public HookPhase origin;
    public ResourceManager input;
    public StreamSource output;

    public Relay(HookPhase origin, ResourceManager input, StreamSource output) {
        this.origin = origin;
        this.input = input;
        this.output = output;
    }

    public HookPhase getOrigin() {
        return origin;
    }

    public ResourceManager getInput() {
        return input;
    }

    public StreamSource getOutput() {
        return output;
    }
}
