/*
 * Forwards the given network handler to bdb along with a fixed set of other constructor arguments,
 * so every instance is set up identically apart from its handler.
 */
package lunar.world2;

import unnamed.adp;
import unnamed.adr;
import unnamed.bcy;
import unnamed.bdb;
import unnamed.nt;
import unnamed.oj;

/**
 * Every instance is built with seed 0 and its own new nt.
 */
public class DummyWorld extends bdb {

    public DummyWorld(bcy netHandler) {
        super(netHandler, new adp(0L, adp.a.NOT_SET, true, false, adr.ehpehaeaeeaseaaaesahpeeap), 0, oj.NORMAL, new nt());
    }

}
