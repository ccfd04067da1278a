package lunar.entity;

import lunar.event.Event;
import lunar.state.EntityState;
import lunar.world.ModelContext;

/**
 * Contains a world and a state.
 */
public class EntityPair extends Event {
    /**
     * Both fields are final, so a pair always keeps the world and state it was built with.
     */
    public final ModelContext world;
    public final EntityState state;

    public ModelContext getWorld() {
        return world;
    }

    public EntityState getState() {
        return state;
    }

    public EntityPair(ModelContext world, EntityState state) {
        this.world = world;
        this.state = state;
    }
}
