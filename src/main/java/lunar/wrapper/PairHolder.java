/*
 * Carries two GuiScreenBridge references, first and second, in one Event; each can be replaced on
 * its own through its setter or public field, and nothing links or checks the two.
 */
package lunar.wrapper;

import lunar.event.Event;
import lunar.gui2.GuiScreenBridge;

public class PairHolder extends Event {
    public GuiScreenBridge first;
    public GuiScreenBridge second;

    public GuiScreenBridge getFirst() {
        return first;
    }

    public GuiScreenBridge getSecond() {
        return second;
    }

    public void setFirst(GuiScreenBridge value) {
        this.first = value;
    }

    public void setSecond(GuiScreenBridge value) {
        this.second = value;
    }

    public PairHolder(GuiScreenBridge first, GuiScreenBridge second) {
        this.first = first;
        this.second = second;
    }
}
