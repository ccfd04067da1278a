/*
 * Cancellable event that bundles an Entity, a BoundingBoxBridge source and a List, all final and
 * exposed by getters.
 */
package lunar.event2;

import java.util.List;

import lunar.event.CancellableEvent;
import lunar.L.Entity;
import lunar.bridge.BoundingBoxBridge;

public class EventBatch extends CancellableEvent {
    public Entity getEntity() {
        return entity;
    }

    public BoundingBoxBridge getSource() {
        return source;
    }

    public List getItems() {
        return items;
    }

    public final Entity entity;
    public final BoundingBoxBridge source;
    /**
     * Raw List, stored as the same reference the caller passed, so the caller's later changes show
     * here.
     */
    public final List items;

    public EventBatch(Entity entity, BoundingBoxBridge source, List items) {
        this.entity = entity;
        this.source = source;
        this.items = items;
    }
}
