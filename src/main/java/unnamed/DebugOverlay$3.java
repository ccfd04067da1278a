/*
 * Builds a mouse-position line from the scaled coordinates captured at construction and the
 * absolute position read from LWJGL's Mouse at call time, so the two pairs can come from different
 * moments.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.lwjgl.input.Mouse;

class DebugOverlay$3 implements Callable<String> {
    public final int scaledX;
    public final int scaledY;
    public final DebugOverlay this$0;

    public DebugOverlay$3(DebugOverlay this$0, int scaledX, int scaledY) {
        this.this$0 = this$0;
        this.scaledX = scaledX;
        this.scaledY = scaledY;
    }

    @Override
    public String call() throws Exception {
        return String.format("Scaled: (%d, %d). Absolute: (%d, %d)", this.scaledX, this.scaledY, Mouse.getX(), Mouse.getY());
    }
}
