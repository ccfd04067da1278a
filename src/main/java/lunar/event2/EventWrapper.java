package lunar.event2;

import lunar.event.CancellableEvent;
import lunar.L.Entity;

public class EventWrapper extends CancellableEvent {
    /**
     * Public and not final, so the wrapped entity can be replaced after construction.
     */
    public Entity entity;

    public EventWrapper(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}
