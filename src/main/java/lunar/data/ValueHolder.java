/*
 * Event carrying a single item access value, fixed at construction and read through the getter.
 */
package lunar.data;

import lunar.event.Event;
import lunar.item.ItemAccess;

public class ValueHolder extends Event {
    public final ItemAccess value;

    public ValueHolder(ItemAccess value) {
        this.value = value;
    }

    public ItemAccess getValue() {
        return value;
    }
}
