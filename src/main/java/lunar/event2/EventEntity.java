/*
 * Cancellable event holding an Entity in the field named event and an EntityState in the field
 * named entity, both public and reassignable.
 */
package lunar.event2;

import lunar.event.CancellableEvent;
import lunar.L.Entity;
import lunar.state.EntityState;

public class EventEntity extends CancellableEvent {
    public Entity event;
    public EntityState entity;

    public EventEntity(Entity event, EntityState entity) {
        this.event = event;
        this.entity = entity;
    }
}
