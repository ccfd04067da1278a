package lunar.entity;

import lunar.event.Event;
import lunar.world.ModelContext;

public class EntityHolder extends Event {
    /**
     * Adds nothing of its own and only forwards the world to EntityHolder.
     */
    public static class Wrapper extends EntityHolder {
        public Wrapper(ModelContext world) {
            super(world);
        }
    }

    /**
     * Not final, so the held world can be replaced after construction.
     */
    public ModelContext world;

    public ModelContext getWorld() {
        return world;
    }

    public EntityHolder(ModelContext world) {
        this.world = world;
    }
}
