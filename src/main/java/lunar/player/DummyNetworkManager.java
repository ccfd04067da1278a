package lunar.player;

import unnamed.ek;
import unnamed.fg;

/**
 * Direction is fixed when constructed: every instance is SERVERBOUND.
 */
public class ServerboundPacket extends ek {

    public ServerboundPacket() {
        super(fg.SERVERBOUND);
    }

}
