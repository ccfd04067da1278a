/*
 * Pairs the holding entity with its item stack for listeners; both are final, and the stack is
 * read through its public field because it has no getter.
 */
package lunar.events;

import lunar.L.EntityHandle;
import lunar.event.Event;
import lunar.item.ItemStack;

/**
 * Posted when an entity's held item is drawn in its hand, with the arm's transforms in place.
 */
public class HeldItemRenderEvent extends Event {
    public final EntityHandle entity;
    public final ItemStack stack;

    public HeldItemRenderEvent(EntityHandle entity, ItemStack stack) {
        this.entity = entity;
        this.stack = stack;
    }

    public EntityHandle getEntity() {
        return this.entity;
    }
}
