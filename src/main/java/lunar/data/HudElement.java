/*
 * Cancellable event that describes one HUD element by its kind, an item-model renderer, an anchor
 * entity and an item-stack placement. All four are final, set once by the constructor and exposed
 * through getters.
 */
package lunar.data;

import lunar.L.Entity;
import lunar.I.ItemModel;
import lunar.event.CancellableEvent;
import lunar.item.ItemStack;

public class HudElement extends CancellableEvent {
    public final HudElementKind kind;
    public final ItemModel renderer;
    public final Entity anchor;
    public final ItemStack placement;

    public HudElementKind getKind() {
        return this.kind;
    }

    public ItemModel getRenderer() {
        return this.renderer;
    }

    public Entity getAnchor() {
        return this.anchor;
    }

    public ItemStack getPlacement() {
        return this.placement;
    }

    public HudElement(HudElementKind kind, ItemModel renderer, Entity anchor, ItemStack placement) {
        this.kind = kind;
        this.renderer = renderer;
        this.anchor = anchor;
        this.placement = placement;
    }

    /**
     * There are three kinds. Nothing here branches on them, so the value is only stored and passed
     * on.
     */
    public enum HudElementKind {
        EQUIPPED_ARMOR,
        ITEM,
        GUI
    }
}
