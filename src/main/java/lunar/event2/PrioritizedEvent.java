package lunar.event2;

import lunar.event.CancellableEvent;
import lunar.L.EntityHandle;
import lunar.bridge.GenericAware;

/**
 * Wraps an entity with a priority.
 */
public class PrioritizedEvent extends CancellableEvent {
    public EntityHandle getEntity() {
        return entity;
    }

    public GenericAware getSource() {
        return source;
    }

    public float getPriority() {
        return priority;
    }

    /**
     * Only entity is final, so source and priority can still change after construction.
     */
    public final EntityHandle entity;
    public GenericAware source;
    /**
     * Any float is accepted, including a negative value or NaN, and this class orders nothing by
     * it.
     */
    public float priority;

    public PrioritizedEvent(EntityHandle entity, GenericAware source, float priority) {
        this.entity = entity;
        this.source = source;
        this.priority = priority;
    }
}
