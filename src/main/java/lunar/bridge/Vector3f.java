/*
 * Plain float vector with Lombok-generated accessors and equality, plus a subtraction helper and
 * an axis-angle conversion to Quaternion.
 */
package lunar.bridge;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The axis constants are shared and mutable, so writing to one changes it for every user.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Vector3f {
    // unit vectors along each axis
    public static Vector3f
            UNIT_X = new Vector3f(1, 0, 0),
            NEG_UNIT_X = new Vector3f(-1, 0, 0),
            NEG_UNIT_Y = new Vector3f(0, -1, 0),
            UNIT_Y = new Vector3f(0, 1, 0),
            NEG_UNIT_Z = new Vector3f(0, 0, -1),
            UNIT_Z = new Vector3f(0, 0, 1);

    public float x, y, z;

    /**
     * A null result allocates a new vector; result may alias a or b.
     */
    public static Vector3f subtract(Vector3f a, Vector3f b, Vector3f result) {
        // Aliasing works because each component reads a and b before writing that same component,
        // e.g. subtract(a, b, a) with (3, 2, 1) and (1, 1, 1) leaves a at (2, 1, 0).
        if (result == null) {
            result = new Vector3f();
        }
        result.x = a.x - b.x;
        result.y = a.y - b.y;
        result.z = a.z - b.z;
        return result;
    }

    /**
     * Returns a Quaternion, not a Vector3f.
     */
    public Quaternion scale(float scalar) {
        // The scalar becomes an angle in radians about this vector: UNIT_Z.scale((float) Math.PI)
        // gives about (0, 0, 1, 0).
        return new Quaternion(this, scalar, false);
    }

    @Override
    public String toString() {
        return "Vector3f(x=" + getX() + ", y=" + getY() + ", z=" + getZ() + ")";
    }
}
