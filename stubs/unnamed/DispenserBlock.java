// Stand-in for the game's dispenser block: its facing in the metadata, and the point in front of its face where it fires from.
package unnamed;

public class DispenserBlock {
    public static Facing getFacing(int meta) {
        return Facing.getFront(meta & 7);
    }

    public static Position getDispensePosition(BlockLocation location) {
        Facing facing = getFacing(location.getMetadata());
        BlockPos pos = location.getPos();
        double x = pos.getX() + 0.5D + 0.7D * facing.getOffsetX();
        double y = pos.getY() + 0.5D + 0.7D * facing.getOffsetY();
        double z = pos.getZ() + 0.5D + 0.7D * facing.getOffsetZ();
        return new Position() {
            @Override public double getX() { return x; }
            @Override public double getY() { return y; }
            @Override public double getZ() { return z; }
        };
    }
}
