/*
 * Wraps one GuiScreenBridge in an Event behind a final field, so the reference is fixed at
 * construction.
 */
package lunar.wrapper;

import lunar.event.Event;
import lunar.gui2.GuiScreenBridge;

public class ReadOnlyHolder extends Event {
    public final GuiScreenBridge value;

    public ReadOnlyHolder(GuiScreenBridge value) {
        this.value = value;
    }

    public GuiScreenBridge getValue() {
        return value;
    }
}
