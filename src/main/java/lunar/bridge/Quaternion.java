/*
 * Turns an axis and an angle into quaternion components in one constructor.
 */
package lunar.bridge;

/**
 * Rotation of an angle about an axis, kept as a unit quaternion.
 */
public class Quaternion {
    public float x, y, z, w;

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        if (degrees) {
            angle = (float) Math.toRadians(angle);
        }
        // Half the angle feeds sin and cos: 90 degrees about (0, 1, 0) gives about (0, 0.707, 0,
        // 0.707). The axis is not normalised, so the result has unit length only for a unit axis.
        float sin = (float) Math.sin(angle / 2.0F);
        this.x = axis.x * sin;
        this.y = axis.y * sin;
        this.z = axis.z * sin;
        this.w = (float) Math.cos(angle / 2.0F);
    }
}
