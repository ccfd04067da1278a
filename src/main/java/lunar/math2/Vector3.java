/*
 * Mutable three-component double vector with public fields.
 */
package lunar.math2;

public final class Vector3 {

    public double x, y, z;

    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

}
