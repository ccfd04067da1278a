// Stand-in for the game's axis-aligned box.
package unnamed;

import lunar.bridge.BoundingBoxBridge;

public class AxisAlignedBB implements BoundingBoxBridge {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    /**
     * Keeps bounds as given; the game's box takes min and max of each pair, so swapped corners
     * stay inverted here.
     */
    public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    @Override
    public boolean bridge$intersectsWith(BoundingBoxBridge wall) {
        AxisAlignedBB other = (AxisAlignedBB) wall;
        return other.maxX > this.minX && other.minX < this.maxX && other.maxY > this.minY && other.minY < this.maxY
                && other.maxZ > this.minZ && other.minZ < this.maxZ;
    }

    /** Grows the box by each amount on both sides. */
    @Override
    public AxisAlignedBB bridge$expand(double x, double y, double z) {
        return new AxisAlignedBB(this.minX - x, this.minY - y, this.minZ - z, this.maxX + x, this.maxY + y, this.maxZ + z);
    }

    @Override
    public AxisAlignedBB bridge$offset(double x, double y, double z) {
        return new AxisAlignedBB(this.minX + x, this.minY + y, this.minZ + z, this.maxX + x, this.maxY + y, this.maxZ + z);
    }

    @Override
    public double bridge$getMinY() {
        return this.minY;
    }
}
