/*
 * Delivers one text string to listeners; the field is final, so it cannot change after dispatch.
 */
package lunar.session;

import lunar.event.Event;

public class GameChannelEvent extends Event {
    public final String text;

    /**
     * Stored as given; a null text is not rejected.
     */
    public GameChannelEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
