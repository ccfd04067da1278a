/*
 * Component-wise minimum and maximum of two vectors, each returning a new Vector3 and leaving both
 * inputs unchanged.
 */
package lunar.math2;

public final class VectorUtils {

    public static Vector3 min(Vector3 a, Vector3 b) {
        return new Vector3(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.min(a.z, b.z));
    }

    public static Vector3 max(Vector3 a, Vector3 b) {
        return new Vector3(Math.max(a.x, b.x), Math.max(a.y, b.y), Math.max(a.z, b.z));
    }

}
