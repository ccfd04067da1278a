// Stand-in for the game's painting entity.
package unnamed;

public class PaintingEntity extends Entity {
    public final Facing facing;
    public final String title;

    public PaintingEntity(World world, BlockPos pos, Facing facing, String title) {
        // Centred in the block, unlike the game's painting, which is offset along its facing.
        super(world, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D);
        this.facing = facing;
        this.title = title;
    }
}
