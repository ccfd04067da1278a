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
        // The scaled values are fixed at construction, but the display width and height are read
        // at call time, so a resize in between makes them disagree.
        return String.format("Scaled: (%d, %d). Absolute: (%d, %d). Scale factor of %d", new Object[]{Integer.valueOf(this.scaledResolution.getScaledWidth()), Integer.valueOf(this.scaledResolution.getScaledHeight()), Integer.valueOf(DebugOverlay.getGame(this.this$0).displayWidth), Integer.valueOf(DebugOverlay.getGame(this.this$0).displayHeight), Integer.valueOf(this.scaledResolution.getScaleFactor())});
    }
}
