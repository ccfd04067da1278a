package lunar.event2;

import lunar.event.Component;
import lunar.L.EntityHandle;
import lunar.bridge.GenericAware;

/**
 * Wraps an event with a priority.
 */
public class PrioritizedEvent extends Component {
    public EntityHandle getEvent() {
        return event;
    }

    public GenericAware getSource() {
        return source;
    }

    public float getPriority() {
        return priority;
    }

    /**
     * Only event is final, so source and priority can still change after construction.
     */
    public final EntityHandle event;
    public GenericAware source;
    /**
     * Any float is accepted, including a negative value or NaN, and this class orders nothing by
     * it.
     */
    public float priority;

    public PrioritizedEvent(EntityHandle event, GenericAware source, float priority) {
        this.event = event;
        this.source = source;
        this.priority = priority;
    }
}
