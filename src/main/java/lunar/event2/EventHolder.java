package lunar.event2;

import lunar.event.Event;
import lunar.L.Entity;

public class EventHolder extends Event {
    public Entity entity;

    public EventHolder(Entity entity) {
        this.entity = entity;
    }

    /**
     * Adds an index and a count to the held entity, and nothing keeps index non-negative or below
     * count.
     */
    public static class IndexedEvent extends EventHolder {
        public int index;
        public int count;

        public IndexedEvent(Entity entity, int index, int count) {
            super(entity);
            this.index = index;
            this.count = count;
        }
    }
}
