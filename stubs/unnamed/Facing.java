// Stand-in for the game's facing (EnumFacing): the six directions, their index and unit offset; the horizontal ones by index.
package unnamed;

public enum Facing {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public final int offsetX, offsetY, offsetZ;

    Facing(int offsetX, int offsetY, int offsetZ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public int getIndex() {
        return this.ordinal();
    }

    public int getOffsetX() {
        return this.offsetX;
    }

    public int getOffsetY() {
        return this.offsetY;
    }

    public int getOffsetZ() {
        return this.offsetZ;
    }

    public static Facing random(java.util.Random random) {
        return values()[random.nextInt(values().length)];
    }

    public static Facing getFront(int index) {
        return values()[Math.abs(index % values().length)];
    }

    public enum Axis {
        X, Y, Z
    }

    public static Facing fromHorizontal(int index) {
        return new Facing[] {SOUTH, WEST, NORTH, EAST}[Math.abs(index % 4)];
    }
}
