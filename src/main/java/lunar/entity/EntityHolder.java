/*
 * Event carrying a WorldBridge that stays public and reassignable after construction; the nested
 * Wrapper only forwards its world to this constructor.
 */
package lunar.entity;

import lunar.event.Event;
import lunar.world.WorldBridge;

public class EntityHolder extends Event {
    public static class Wrapper extends EntityHolder {
        public Wrapper(WorldBridge world) {
            super(world);
        }
    }

    public WorldBridge world;

    public WorldBridge getWorld() {
        return world;
    }

    public EntityHolder(WorldBridge world) {
        this.world = world;
    }
}
