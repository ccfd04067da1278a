package lunar.event2;

import lunar.event.Event;
import lunar.L.Entity;

public class EventHolder extends Event {
    public Entity event;

    public EventHolder(Entity event) {
        this.event = event;
    }

    /**
     * Adds an index and a count to the held event, and nothing keeps index non-negative or below
     * count.
     */
    public static class IndexedEvent extends EventHolder {
        public int index;
        public int count;

        public IndexedEvent(Entity event, int index, int count) {
            super(event);
            this.index = index;
            this.count = count;
        }
    }
}
