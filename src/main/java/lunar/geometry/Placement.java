/*
 * A point list with two integers, a 3D position and a width and height, each set by a call that
 * returns this.
 */
package lunar.geometry;

import lunar.math2.Vector3;

public final class Placement extends PairBase {

    public Vector3 position;
    public double height;
    public double width;

    public Placement() {
    }

    /**
     * Takes whole-number sizes but stores them as doubles; the arguments are width first, then
     * height.
     */
    public Placement setSize(int w, int h) {
        width = w;
        height = h;
        return this;
    }

    public Placement setPosition(double x, double y, double z) {
        // Each call replaces the position with a new vector; until the first call the position is
        // null.
        position = new Vector3(x, y, z);
        return this;
    }

    public Vector3 getPosition() {
        return position;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
