// Stand-in for the game's scaled resolution under its own name: the scaled width and height.
package unnamed;

public class ScaledResolution extends lunar.client.ScaledResolution {
    public final int width;
    public final int height;

    public ScaledResolution(Minecraft minecraft) {
        super(minecraft);
        this.width = this.getScaledWidth();
        this.height = this.getScaledHeight();
    }
}
