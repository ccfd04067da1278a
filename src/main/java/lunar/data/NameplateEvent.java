/*
 * Hands listeners an entity handle with a nameplate label, position, size and child list; as a
 * CancellableEvent it can also be cancelled, and its mutable fields let listeners rewrite what the
 * poster passed in.
 */
package lunar.data;

import java.util.List;

import lunar.L.EntityHandle;
import lunar.event.CancellableEvent;

/**
 * Position and size are fixed at construction; label and children can be replaced later.
 */
public class NameplateEvent extends CancellableEvent {
    public final EntityHandle type;
    public String label;
    public final double x;
    public final double y;
    public final double size;
    /**
     * Kept by reference; setChildren swaps in a whole new list rather than editing this one.
     */
    public List children;

    public EntityHandle getType() {
        return this.type;
    }

    public String getLabel() {
        return this.label;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getSize() {
        return this.size;
    }

    public List getChildren() {
        return this.children;
    }

    /**
     * children is stored as given, not copied, so edits made through getChildren also change the
     * caller's list.
     */
    public NameplateEvent(EntityHandle type, String label, double x, double y, double size, List children) {
        this.type = type;
        this.label = label;
        this.x = x;
        this.y = y;
        this.size = size;
        this.children = children;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setChildren(List children) {
        this.children = children;
    }
}
