/*
 * Holds a hit's position, facing axis, angle and mirrored flag in final fields; the Vector3f
 * itself stays mutable.
 */
package unnamed;

import org.lwjgl.util.vector.Vector3f;

public class HitResult {
    public final Vector3f position;
    public final Facing.Axis facing;
    public final float angle;
    public final boolean mirrored;

    public HitResult(Vector3f position, Facing.Axis facing, float angle, boolean mirrored) {
        this.position = position;
        this.facing = facing;
        this.angle = angle;
        this.mirrored = mirrored;
    }
}
