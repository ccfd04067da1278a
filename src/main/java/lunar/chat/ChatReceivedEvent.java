/*
 * Event object that holds the received text, its component and its byte type for listeners.
 */
package lunar.chat;

import lunar.bridge.ChatComponent;
import lunar.event.CancellableEvent;

/**
 * A chat line from the server before it is shown; a listener may cancel it or put another component
 * in its place. Type 2 is the action bar.
 */
public class ChatReceivedEvent extends CancellableEvent {
    /**
     * Fixed at creation, so after setComponent it can differ from the text of the new component.
     */
    public final String unformattedText;
    public ChatComponent component;
    /**
     * Held as a byte; this class does not tell apart values other than 2.
     */
    public final byte type;

    public ChatReceivedEvent(String unformattedText, ChatComponent component, byte type) {
        this.unformattedText = unformattedText;
        this.component = component;
        this.type = type;
    }

    public String getUnformattedText() {
        return this.unformattedText;
    }

    public ChatComponent getComponent() {
        return this.component;
    }

    public void setComponent(ChatComponent component) {
        this.component = component;
    }
}
