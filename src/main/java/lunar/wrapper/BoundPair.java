/*
 * Pairs a GuiScreenBridge key with a GuiMarkerD value in a cancellable event; both fields are
 * final, so neither reference can change after construction.
 */
package lunar.wrapper;

import lunar.event.CancellableEvent;
import lunar.gui2.GuiMarkerD;
import lunar.gui2.GuiScreenBridge;

public class BoundPair extends CancellableEvent {
    public final GuiScreenBridge key;
    public final GuiMarkerD value;

    public GuiMarkerD getValue() {
        return value;
    }

    public GuiScreenBridge getKey() {
        return key;
    }

    public BoundPair(GuiScreenBridge key, GuiMarkerD value) {
        this.key = key;
        this.value = value;
    }
}
