/*
 * Picks a GUI scale factor from the display size and the GUI scale setting. It then divides the
 * display size by that factor and keeps the result both as exact doubles and as rounded-up ints.
 */
package lunar.client;

import lunar.minecraft.MinecraftBridge;

/**
 * Assistant class for GUI rendering
 */
public class ScaledResolution {

    public final double scaledWidthD;
    public final double scaledHeightD;

    public int scaledWidth;
    public int scaledHeight;
    public int scaleFactor;

    public ScaledResolution(MinecraftBridge minecraft) {
        this.scaledWidth = minecraft.bridge$displayWidth();
        this.scaledHeight = minecraft.bridge$displayHeight();
        this.scaleFactor = 1;
        boolean unicode = minecraft.bridge$unicode();
        int guiScale = minecraft.bridge$getGuiScale();

        // A setting of 0 becomes 1000, so in practice only the size limits stop the factor from
        // growing.
        if (guiScale == 0) {
            guiScale = 1000;
        }

        // The factor grows while the next step still leaves at least 320 by 240. For 1920x1080 it
        // stops at 4, since 1080/5 = 216 is below 240.
        while (this.scaleFactor < guiScale && this.scaledWidth / (this.scaleFactor + 1) >= 320 && this.scaledHeight
                / (this.scaleFactor + 1) >= 240) {
            ++this.scaleFactor;
        }

        // In unicode mode an odd factor above 1 drops by one to an even value, so 3 becomes 2.
        if (unicode && this.scaleFactor % 2 != 0 && this.scaleFactor != 1) {
            --this.scaleFactor;
        }

        // The doubles are computed before the ints are overwritten with their ceilings, so 1366/4
        // = 341.5 gives a width of 342.
        this.scaledWidthD = (double) this.scaledWidth / this.scaleFactor;
        this.scaledHeightD = (double) this.scaledHeight / this.scaleFactor;
        this.scaledWidth = MathUtil.ceil(this.scaledWidthD);
        this.scaledHeight = MathUtil.ceil(this.scaledHeightD);
    }

    public int getScaledWidth() {
        return this.scaledWidth;
    }

    public int getScaledHeight() {
        return this.scaledHeight;
    }

    public double getScaledWidthD() {
        return this.scaledWidthD;
    }

    public double getScaledHeightD() {
        return this.scaledHeightD;
    }

    public int getScaleFactor() {
        return this.scaleFactor;
    }
}
