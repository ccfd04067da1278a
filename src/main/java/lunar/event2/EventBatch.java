package lunar.event2;

import java.util.List;

import lunar.event.Component;
import lunar.L.Entity;
import lunar.bridge.BoundingBoxBridge;

public class EventBatch extends Component {
    public Entity getEvent() {
        return event;
    }

    public BoundingBoxBridge getSource() {
        return source;
    }

    public List getItems() {
        return items;
    }

    public final Entity event;
    public final BoundingBoxBridge source;
    /**
     * This raw List is kept by reference, and final stops reassignment but not changes to its
     * contents.
     */
    public final List items;

    public EventBatch(Entity event, BoundingBoxBridge source, List items) {
        this.event = event;
        this.source = source;
        this.items = items;
    }
}
