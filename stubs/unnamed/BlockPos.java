// Stand-in for the game's block position.
package unnamed;

public class BlockPos extends IntVec3 {
    public static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    public final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(Entity entity) {
        this(MathHelper.floor_double(entity.posX), MathHelper.floor_double(entity.posY), MathHelper.floor_double(entity.posZ));
    }

    public BlockPos(double x, double y, double z) {
        this(MathHelper.floor_double(x), MathHelper.floor_double(y), MathHelper.floor_double(z));
    }

    public BlockPos add2(int x, int y, int z) {
        return new BlockPos(this.x + x, this.y + y, this.z + z);
    }

    public BlockPos offset(Facing facing) {
        return this.add2(facing.getOffsetX(), facing.getOffsetY(), facing.getOffsetZ());
    }

    public BlockPos down() {
        return this.offset(Facing.DOWN);
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getZ() {
        return this.z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos && ((BlockPos) o).x == this.x && ((BlockPos) o).y == this.y && ((BlockPos) o).z == this.z;
    }

    @Override
    public int hashCode() {
        return (this.y + this.z * 31) * 31 + this.x;
    }

    @Override
    public String toString() {
        // Prints the bare "x,y,z" triple, whereas the game's BlockPos prints a labelled form
        // naming each axis.
        return this.x + "," + this.y + "," + this.z;
    }
}
