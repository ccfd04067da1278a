/*
 * Describes the display size on each call. The scaled width, scaled height and scale factor come
 * from the ScaledResolution captured at construction, while the absolute width and height are read
 * live from the enclosing overlay's game.
 */
package unnamed;

import java.util.concurrent.Callable;

class DebugOverlay$4 implements Callable<String> {
    public final ScaledResolution scaledResolution;
    public final DebugOverlay this$0;

    public DebugOverlay$4(DebugOverlay this$0, ScaledResolution scaledResolution) {
        this.this$0 = this$0;
        this.scaledResolution = scaledResolution;
    }

    @Override
    public String call() throws Exception {
        return String.format("Scaled: (%d, %d). Absolute: (%d, %d). Scale factor of %d", this.scaledResolution.getScaledWidth(), this.scaledResolution.getScaledHeight(), DebugOverlay.getGame(this.this$0).displayWidth, DebugOverlay.getGame(this.this$0).displayHeight, this.scaledResolution.getScaleFactor());
    }
}
