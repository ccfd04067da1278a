/*
 * Has only a no-argument constructor; DummyNetHandler creates a new one for each instance.
 */
package lunar.player;

import unnamed.ek;
import unnamed.fg;

/**
 * Direction is fixed when constructed: every instance is SERVERBOUND.
 */
public class DummyNetworkManager extends ek {

    public DummyNetworkManager() {
        super(fg.SERVERBOUND);
    }

}
