/*
 * Maps each of the six cube faces to its four corners, with each corner given as one facing index
 * per axis. BY_FACING is a lookup table keyed by Facing.getIndex(). The static block fills it once
 * all constants exist, and fromFacing reads from it.
 */
package unnamed;

public enum FaceVertices {
    /**
     * The DOWN corners all use DOWN_INDEX for y and run west-south, west-north, east-north,
     * east-south, so callers walking indices 0 to 3 follow that fixed order around the face.
     */
    DOWN(new Corner(FacingIndex.WEST_INDEX, FacingIndex.DOWN_INDEX, FacingIndex.SOUTH_INDEX),
                new Corner(FacingIndex.WEST_INDEX, FacingIndex.DOWN_INDEX, FacingIndex.NORTH_INDEX),
                new Corner(FacingIndex.EAST_INDEX, FacingIndex.DOWN_INDEX, FacingIndex.NORTH_INDEX),
                new Corner(FacingIndex.EAST_INDEX, FacingIndex.DOWN_INDEX, FacingIndex.SOUTH_INDEX)),
    UP(new Corner(FacingIndex.WEST_INDEX, FacingIndex.UP_INDEX, FacingIndex.NORTH_INDEX),
                new Corner(FacingIndex.WEST_INDEX, FacingIndex.UP_INDEX, FacingIndex.SOUTH_INDEX),
                new Corner(FacingIndex.EAST_INDEX, FacingIndex.UP_INDEX, FacingIndex.SOUTH_INDEX),
                new Corner(FacingIndex.EAST_INDEX, FacingIndex.UP_INDEX, FacingIndex.NORTH_INDEX)),
    NORTH(new Corner(FacingIndex.EAST_INDEX, FacingIndex.UP_INDEX, FacingIndex.NORTH_INDEX),
                new Corner(FacingIndex.EAST_INDEX, FacingIndex.DOWN_INDEX, FacingIndex.NORTH_INDEX),
                new Corner(FacingIndex.WEST_INDEX, FacingIndex.DOWN_INDEX, FacingIndex.NORTH_INDEX),
                new Corner(FacingIndex.WEST_INDEX, FacingIndex.UP_INDEX, FacingIndex.NORTH_INDEX)),
    SOUTH(new Corner(FacingIndex.WEST_INDEX, FacingIndex.UP_INDEX, FacingIndex.SOUTH_INDEX),
                new Corner(FacingIndex.WEST_INDEX, FacingIndex.DOWN_INDEX, FacingIndex.SOUTH_INDEX),
                new Corner(FacingIndex.EAST_INDEX, FacingIndex.DOWN_INDEX, FacingIndex.SOUTH_INDEX),
                new Corner(FacingIndex.EAST_INDEX, FacingIndex.UP_INDEX, FacingIndex.SOUTH_INDEX)),
    WEST(new Corner(FacingIndex.WEST_INDEX, FacingIndex.UP_INDEX, FacingIndex.NORTH_INDEX),
                new Corner(FacingIndex.WEST_INDEX, FacingIndex.DOWN_INDEX, FacingIndex.NORTH_INDEX),
                new Corner(FacingIndex.WEST_INDEX, FacingIndex.DOWN_INDEX, FacingIndex.SOUTH_INDEX),
                new Corner(FacingIndex.WEST_INDEX, FacingIndex.UP_INDEX, FacingIndex.SOUTH_INDEX)),
    EAST(new Corner(FacingIndex.EAST_INDEX, FacingIndex.UP_INDEX, FacingIndex.SOUTH_INDEX),
                new Corner(FacingIndex.EAST_INDEX, FacingIndex.DOWN_INDEX, FacingIndex.SOUTH_INDEX),
                new Corner(FacingIndex.EAST_INDEX, FacingIndex.DOWN_INDEX, FacingIndex.NORTH_INDEX),
                new Corner(FacingIndex.EAST_INDEX, FacingIndex.UP_INDEX, FacingIndex.NORTH_INDEX));

    /**
     * These values come from method calls, so they are not compile-time constants. This holder
     * class is therefore initialized on first use, which happens while the enum constants above
     * are built.
     */
    public static final class FacingIndex {
        public static final int SOUTH_INDEX = Facing.SOUTH.getIndex();
        public static final int UP_INDEX = Facing.UP.getIndex();
        public static final int EAST_INDEX = Facing.EAST.getIndex();
        public static final int NORTH_INDEX = Facing.NORTH.getIndex();
        public static final int DOWN_INDEX = Facing.DOWN.getIndex();
        public static final int WEST_INDEX = Facing.WEST.getIndex();
    }

    /**
     * Across all faces, xIndex is always WEST_INDEX or EAST_INDEX, yIndex is DOWN_INDEX or
     * UP_INDEX, and zIndex is NORTH_INDEX or SOUTH_INDEX.
     */
    public static class Corner {
        public final int xIndex;
        public final int yIndex;
        public final int zIndex;

        /**
         * The constructor is private, so the only corners that exist are the ones listed in this
         * enum's constants.
         */
        private Corner(int xIndex, int yIndex, int zIndex)
        {
            this.xIndex = xIndex;
            this.yIndex = yIndex;
            this.zIndex = zIndex;
        }
    }

    /**
     * This is the varargs array from the constructor, and every constant above gives it exactly
     * four corners.
     */
    public final Corner[] corners;


    FaceVertices(Corner... corners)
    {
        this.corners = corners;
    }
    /**
     * The size of six matches the six facings, so each getIndex value must lie between 0 and 5.
     * This field must stay above the static block, because static initializers run in textual
     * order and the block would otherwise write into a null array.
     */
    public static final FaceVertices[] BY_FACING = new FaceVertices[6];

    /**
     * Valid indices are 0 to 3. Any other index throws ArrayIndexOutOfBoundsException.
     */
    public Corner getCorner(int index)
    {
        return corners[index];
    }

    /**
     * If two facings shared an index, the later write would win and one slot would be left null.
     */
    static
    {
        BY_FACING[FacingIndex.DOWN_INDEX] = DOWN;
        BY_FACING[FacingIndex.UP_INDEX] = UP;
        BY_FACING[FacingIndex.NORTH_INDEX] = NORTH;
        BY_FACING[FacingIndex.SOUTH_INDEX] = SOUTH;
        BY_FACING[FacingIndex.WEST_INDEX] = WEST;
        BY_FACING[FacingIndex.EAST_INDEX] = EAST;
    }

    /**
     * For example, fromFacing(Facing.UP) reads BY_FACING[UP_INDEX], which the static block set to
     * UP. A null facing throws NullPointerException.
     */
    public static FaceVertices fromFacing(Facing facing) {
        return BY_FACING[facing.getIndex()];
    }
}
