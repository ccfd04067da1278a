/*
 * Holds one chat line, replaceable through setText, and reads it as a leading word plus the rest,
 * split at the first space.
 */
package lunar.command;

import lunar.event.CancellableEvent;

public class ChatCommand extends CancellableEvent {
    public String text;

    public boolean isCommand(String command) {
        String[] parts = text.split(" ", 2);
        if (parts.length > 0 && parts[0].equals(command)) {
            return true;
        }
        return false;
    }

    public String getArguments() {
        // The limit of 2 keeps later spaces in the rest, so "tp a b" yields "a b", while "help"
        // alone yields an empty string.
        String[] parts = text.split(" ", 2);
        if (parts.length < 2) {
            return "";
        }
        return parts[1];
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public ChatCommand(String text) {
        super();
        this.text = text;
    }
}
