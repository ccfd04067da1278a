/*
 * A cancellable event that names the slot bridge an escape concerns; listeners can read it through
 * the public field or the getter.
 */
package lunar.wrapper;

import lunar.event.CancellableEvent;
import lunar.gui2.GuiSlotBridge;

/**
 * The slot reference is fixed at construction and has no setter.
 */
public class ScreenEscapeEvent extends CancellableEvent {
    public final GuiSlotBridge target;

    public ScreenEscapeEvent(GuiSlotBridge target) {
        this.target = target;
    }

    public GuiSlotBridge getTarget() {
        return target;
    }
}
