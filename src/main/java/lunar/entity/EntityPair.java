package lunar.entity;

import lunar.event.Event;
import lunar.state.EntityState;
import lunar.world.World;

/**
 * Contains a world and a state.
 */
public class EntityPair extends Event {
    /**
     * Both fields are final, so a pair always keeps the world and state it was built with.
     */
    public final World world;
    public final EntityState state;

    public World getWorld() {
        return world;
    }

    public EntityState getState() {
        return state;
    }

    public EntityPair(World world, EntityState state) {
        this.world = world;
        this.state = state;
    }
}
