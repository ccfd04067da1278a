/*
 * Event that bundles an owner player, an item-stack layout and an untyped list of children, with a
 * visibility flag that can still be changed. The three-argument constructor leaves visible false,
 * and the four-argument one sets it. Each getter returns the stored reference unchanged, so the
 * caller's list object is the one kept.
 */
package lunar.data;

import java.util.List;

import lunar.Q.Player;
import lunar.event.Event;
import lunar.item.ItemStack;

public class DrawCommand extends Event {
    public final Player owner;
    public final ItemStack layout;
    public final List children;
    /**
     * This is the only non-final field, so it can change after construction.
     */
    public boolean visible = false;

    public DrawCommand(Player owner, ItemStack layout, List children) {
        this.owner = owner;
        this.layout = layout;
        this.children = children;
    }

    public DrawCommand(Player owner, ItemStack layout, List children, boolean visible) {
        this.owner = owner;
        this.layout = layout;
        this.children = children;
        this.visible = visible;
    }

    public Player getOwner() {
        return this.owner;
    }

    public ItemStack getLayout() {
        return this.layout;
    }

    public List getChildren() {
        return this.children;
    }

    public boolean isVisible() {
        return this.visible;
    }
}
