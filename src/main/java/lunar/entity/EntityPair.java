/*
 * Event pairing a WorldBridge with an EntityState; both are final, set once in the constructor,
 * and readable directly or through the getters.
 */
package lunar.entity;

import lunar.event.Event;
import lunar.state.EntityState;
import lunar.world.WorldBridge;

/**
 * Contains a world and a state.
 */
public class EntityPair extends Event {
    public final WorldBridge world;
    public final EntityState state;

    public WorldBridge getWorld() {
        return world;
    }

    public EntityState getState() {
        return state;
    }

    public EntityPair(WorldBridge world, EntityState state) {
        this.world = world;
        this.state = state;
    }
}
