/*
 * Carries a name, an index and an owning ChatComponent in a cancellable event; all three fields
 * are public, but the owner is the only one with a setter.
 */
package lunar.command;

import lunar.bridge.ChatComponent;
import lunar.event.CancellableEvent;

public class TypedArgument extends CancellableEvent {
    public String name;
    public ChatComponent owner;
    public int index;

    public String getName() {
        return name;
    }

    public ChatComponent getOwner() {
        return owner;
    }

    public int getIndex() {
        return index;
    }

    public TypedArgument(String name, ChatComponent owner, int index) {
        super();
        this.name = name;
        this.owner = owner;
        this.index = index;
    }

    public void setOwner(ChatComponent owner) {
        this.owner = owner;
    }
}
