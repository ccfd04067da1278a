/*
 * Represents an immutable three-component double vector. Every method that yields a vector builds
 * a new Vec3 through the main constructor, so that constructor's zero handling applies to all
 * results. It offers arithmetic, lengths and distances, dot and cross products, rotation about the
 * X and Y axes, and clipping of a segment against axis-aligned planes. The bridge$ methods expose
 * the same values through Vector3Bridge and cast incoming vectors back to Vec3.
 */
package unnamed;

import lunar.bridge.Vector3Bridge;

import org.spongepowered.asm.mixin.Final;

public class Vec3 implements Vector3Bridge {
    @Final public final double xCoord, yCoord, zCoord;

    /**
     * Because == treats 0.0 and -0.0 as equal, each zero check also matches positive zero, which
     * it rewrites to the same value.
     */
    public Vec3(double xCoord, double yCoord, double zCoord) {
        // Store negative zero as positive zero
        if (xCoord == -0.0f) { xCoord = 0.0f; }
        if (yCoord == -0.0f) { yCoord = 0.0f; }
        if (zCoord == -0.0f) { zCoord = 0.0f; }
        this.xCoord = xCoord;
        this.yCoord = yCoord;
        this.zCoord = zCoord;
    }

    public Vec3(IntVec3 vec) {
        this(vec.getX(), vec.getY(), vec.getZ());
    }

    public Vec3 vectorTo(Vec3 vec) {
        // Returns vec minus this, the reverse of subtract: from (1,1,1) to (4,5,1) it gives
        // (3,4,0).
        return new Vec3(vec.xCoord - xCoord,
                        vec.yCoord - yCoord,
                        vec.zCoord - zCoord);
    }

    public Vec3 normalize() {
        final double d = MathHelper.sqrt(
            xCoord * xCoord + yCoord * yCoord + zCoord * zCoord);
        // Vectors shorter than 0.0001 come back as the zero vector instead of being divided by a
        // near-zero length; otherwise (3,0,4) has length 5 and becomes (0.6,0,0.8).
        if (d < 0.0001d) {
            return new Vec3(0.0d, 0.0d, 0.0d);
        } else {
            return new Vec3(xCoord / d, yCoord / d, zCoord / d);
        }
    }

    public double dot(Vec3 vec) {
        return xCoord * vec.xCoord
             + yCoord * vec.yCoord
             + zCoord * vec.zCoord;
    }

    public Vec3 cross(Vec3 vec) {
        // Right-handed cross product: (1,0,0) crossed with (0,1,0) is (0,0,1).
        return new Vec3(yCoord * vec.zCoord - zCoord * vec.yCoord,
                        zCoord * vec.xCoord - xCoord * vec.zCoord,
                        xCoord * vec.yCoord - yCoord * vec.xCoord);
    }

    public Vec3 subtract(Vec3 vec) {
        // Subtraction negates the components and adds them, so all vector arithmetic ends in
        // addComponents.
        return subtractComponents(vec.xCoord, vec.yCoord, vec.zCoord);
    }

    public Vec3 subtractComponents(double dX, double dY, double dZ) {
        return addComponents(-dX, -dY, -dZ);
    }

    public Vec3 add(Vec3 vec) {
        return addComponents(vec.xCoord, vec.yCoord, vec.zCoord);
    }

    public Vec3 addComponents(double dX, double dY, double dZ) {
        return new Vec3(xCoord + dX, yCoord + dY, zCoord + dZ);
    }

    public double distanceTo(Vec3 vec) {
        final double dX = vec.xCoord - xCoord;
        final double dY = vec.yCoord - yCoord;
        final double dZ = vec.zCoord - zCoord;
        return MathHelper.sqrt(dX * dX + dY * dY + dZ * dZ);
    }

    public double distanceSquaredTo(Vec3 vec) {
        final double dX = vec.xCoord - xCoord;
        final double dY = vec.yCoord - yCoord;
        final double dZ = vec.zCoord - zCoord;
        // Skips the square root, so it suits comparing distances where only their order matters.
        return dX * dX + dY * dY + dZ * dZ;
    }

    public double length() {
        return MathHelper.sqrt(
            xCoord * xCoord + yCoord * yCoord + zCoord * zCoord);
    }

    // Point on the segment from this to vec where x has the given value, or null if there is none
    public Vec3 intersectWithPlaneX(Vec3 vec, double x) {
        final double dX = vec.xCoord - xCoord;
        final double dY = vec.yCoord - yCoord;
        final double dZ = vec.zCoord - zCoord;
        // A segment almost parallel to the plane, with a squared X change below 1e-7, yields null
        // rather than a division by a tiny number.
        if (dX * dX < 0.0000001f) return null;
        // d is the fraction of the way along the segment where x is reached; from (0,0,0) to
        // (4,2,0) with x = 1, d = 0.25 and the point is (1,0.5,0), while x = 5 gives d = 1.25 and
        // null.
        final double d = (x - xCoord) / dX;
        return (d < 0.0d || d > 1.0d) ? null : new Vec3(
            xCoord + dX * d,
            yCoord + dY * d,
            zCoord + dZ * d);
    }

    // Point on the segment from this to vec where y has the given value, or null if there is none
    public Vec3 intersectWithPlaneY(Vec3 vec, double y) {
        final double dX = vec.xCoord - xCoord;
        final double dY = vec.yCoord - yCoord;
        final double dZ = vec.zCoord - zCoord;
        // Works like the X case along Y; from (0,0,0) to (2,4,6) with y = 2, d = 0.5 and the point
        // is (1,2,3).
        if (dY * dY < 0.0000001f) return null;
        final double d = (y - yCoord) / dY;
        return (d < 0.0d || d > 1.0d) ? null : new Vec3(
            xCoord + dX * d,
            yCoord + dY * d,
            zCoord + dZ * d);
    }

    // Point on the segment from this to vec where z has the given value, or null if there is none
    public Vec3 intersectWithPlaneZ(Vec3 vec, double z) {
        final double dX = vec.xCoord - xCoord;
        final double dY = vec.yCoord - yCoord;
        final double dZ = vec.zCoord - zCoord;
        // A segment whose ends share a z value returns null even when it lies in the plane itself.
        if (dZ * dZ < 0.0000001f) return null;
        final double d = (z - zCoord) / dZ;
        return (d < 0.0d || d > 1.0d) ? null : new Vec3(
            xCoord + dX * d,
            yCoord + dY * d,
            zCoord + dZ * d);
    }

    @Override public String toString() {
        // Prints the three components in order, for example "(1.0, 2.0, 3.0)".
        final StringBuilder builder = new StringBuilder();
        builder.append('(');
        builder.append(xCoord);
        builder.append(", ");
        builder.append(yCoord);
        builder.append(", ");
        builder.append(zCoord);
        builder.append(')');
        return builder.toString();
    }

    public Vec3 rotateX(float angle) {
        float cosAngle  = MathHelper.cos(angle);
        float sinAngle = MathHelper.sin(angle);
        double x = xCoord;
        // Rotates in the Y-Z plane with x fixed; with cosine 0 and sine 1, (0,1,0) maps to
        // (0,0,-1). The sine and cosine are held as float before widening.
        double y = yCoord * (double)cosAngle + zCoord * (double)sinAngle;
        double z = zCoord * (double)cosAngle - yCoord * (double)sinAngle;
        return new Vec3(x, y, z);
    }

    public Vec3 rotateY(float angle) {
        float cosAngle  = MathHelper.cos(angle);
        float sinAngle = MathHelper.sin(angle);
        // Rotates in the X-Z plane with y fixed; with cosine 0 and sine 1, (1,0,0) maps to
        // (0,0,-1).
        double x = xCoord * (double)cosAngle + zCoord * (double)sinAngle;
        double y = yCoord;
        double z = zCoord * (double)cosAngle - xCoord * (double)sinAngle;
        return new Vec3(x, y, z);
    }

    @Override
    public double bridge$xCoord() { return xCoord; }

    @Override
    public double bridge$yCoord() { return yCoord; }

    @Override
    public double bridge$zCoord() { return zCoord; }

    @Override
    public double bridge$lengthVector() { return length(); }

    /**
     * Throws ClassCastException if vec is a Vector3Bridge that is not a Vec3; bridge$crossProduct
     * casts the same way.
     */
    @Override
    public double bridge$dotProduct(Vector3Bridge vec) { return dot((Vec3) vec); }

    @Override
    public Vector3Bridge bridge$normalize() { return normalize(); }

    @Override
    public Vector3Bridge bridge$crossProduct(Vector3Bridge vec) { return cross((Vec3) vec); }
}
