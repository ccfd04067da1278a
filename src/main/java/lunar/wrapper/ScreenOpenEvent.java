/*
 * A cancellable event that carries the screen about to open. Because the field is public and has a
 * setter, whoever reads getValue after listeners have run sees the last value any of them
 * assigned.
 */
package lunar.wrapper;

import lunar.event.CancellableEvent;
import lunar.gui2.GuiScreenBridge;

/**
 * Holds one screen reference that may be replaced later; null is accepted.
 */
public class ScreenOpenEvent extends CancellableEvent {
    public GuiScreenBridge value;

    public ScreenOpenEvent(GuiScreenBridge value) {
        this.value = value;
    }

    public GuiScreenBridge getValue() {
        return value;
    }

    public void setValue(GuiScreenBridge value) {
        this.value = value;
    }
}
