/*
 * Wraps one GuiScreenBridge in an Event whose value can be replaced through setValue or the public
 * field, so later readers see the latest one.
 */
package lunar.wrapper;

import lunar.event.Event;
import lunar.gui2.GuiScreenBridge;

public class MutableHolder extends Event {
    public GuiScreenBridge value;

    public MutableHolder(GuiScreenBridge value) {
        this.value = value;
    }

    public GuiScreenBridge getValue() {
        return value;
    }

    public void setValue(GuiScreenBridge value) {
        this.value = value;
    }
}
