/*
 * Cancellable event that ties an ItemStack to a Player; both fields are public and can be replaced
 * after construction.
 */
package lunar.entity;

import lunar.event.CancellableEvent;
import lunar.item.ItemStack;
import lunar.Q.Player;

public class EntityRef extends CancellableEvent {
    public ItemStack stack;
    public Player owner;

    public EntityRef(ItemStack stack, Player owner) {
        this.stack = stack;
        this.owner = owner;
    }
}
