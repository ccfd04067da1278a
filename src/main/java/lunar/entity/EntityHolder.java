package lunar.entity;

import lunar.event.Event;
import lunar.world.World;

public class EntityHolder extends Event {
    /**
     * Adds nothing of its own and only forwards the world to EntityHolder.
     */
    public static class Wrapper extends EntityHolder {
        public Wrapper(World world) {
            super(world);
        }
    }

    /**
     * Not final, so the held world can be replaced after construction.
     */
    public World world;

    public World getWorld() {
        return world;
    }

    public EntityHolder(World world) {
        this.world = world;
    }
}
