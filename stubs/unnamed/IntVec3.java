// Stand-in for the game's integer vector (Vec3i): BlockPos is one.
package unnamed;

public abstract class IntVec3 {
    public abstract int getX();

    public abstract int getY();

    public abstract int getZ();
}
