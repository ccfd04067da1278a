// Stand-in for the game's model cube (ModelBox): its corners in model pixels.
package unnamed;

public class ModelBox {
    public final float minX, minY, minZ, maxX, maxY, maxZ;

    public ModelBox(float x, float y, float z, int width, int height, int depth, float grow) {
        this.minX = x - grow;
        this.minY = y - grow;
        this.minZ = z - grow;
        this.maxX = x + width + grow;
        this.maxY = y + height + grow;
        this.maxZ = z + depth + grow;
    }
}
