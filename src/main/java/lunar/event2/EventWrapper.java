package lunar.event2;

import lunar.event.Component;
import lunar.L.Entity;

public class EventWrapper extends Component {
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
