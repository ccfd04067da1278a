// Stand-in for the game's facing (EnumFacing): the horizontal directions by index.
package unnamed;

public enum Facing {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    public static Facing fromHorizontal(int index) {
        return new Facing[] {SOUTH, WEST, NORTH, EAST}[Math.abs(index % 4)];
    }
}
