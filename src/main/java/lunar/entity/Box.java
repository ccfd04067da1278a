/*
 * Holds six fixed double bounds of a box in a cancellable event; the constructor sets all six and
 * each getter returns one unchanged.
 */
package lunar.entity;

import lunar.event.CancellableEvent;

public class Box extends CancellableEvent {
    /**
     * No check orders min against max, so minX 5 with maxX 2 is kept as given.
     */
    public final double minX;
    public final double minY;
    public final double minZ;
    public final double maxX;
    public final double maxY;
    public final double maxZ;

    public double getMinX() {
        return minX;
    }

    public double getMinY() {
        return minY;
    }

    public double getMinZ() {
        return minZ;
    }

    public double getMaxX() {
        return maxX;
    }

    public double getMaxY() {
        return maxY;
    }

    public double getMaxZ() {
        return maxZ;
    }

    public Box(double minX, double minY, double minZ, double maxX, double maxY,
               double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }
}
