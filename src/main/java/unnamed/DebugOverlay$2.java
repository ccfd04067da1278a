/*
 * Returns, on each call, the canonical class name of the game's current screen, found through the
 * enclosing DebugOverlay's game.
 */
package unnamed;

import java.util.concurrent.Callable;

class DebugOverlay$2 implements Callable<String> {
    public final DebugOverlay this$0;

    public DebugOverlay$2(DebugOverlay this$0) {
        this.this$0 = this$0;
    }

    @Override
    public String call() throws Exception {
        return DebugOverlay.getGame(this.this$0).currentScreen.getClass().getCanonicalName();
    }
}
