/*
 * Event that carries one EntityState, fixed at construction and exposed both as a public final
 * field and by getter.
 */
package lunar.entity;

import lunar.event.Event;
import lunar.state.EntityState;

public class DataHolder extends Event {
    public final EntityState data;

    public DataHolder(EntityState data) {
        this.data = data;
    }

    public EntityState getData() {
        return data;
    }
}
