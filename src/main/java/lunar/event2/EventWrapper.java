package lunar.event2;

import lunar.event.Component;
import lunar.L.Entity;

public class EventWrapper extends Component {
    /**
     * Public and not final, so the wrapped event can be replaced after construction.
     */
    public Entity event;

    public EventWrapper(Entity event) {
        this.event = event;
    }

    public Entity getEvent() {
        return event;
    }
}
