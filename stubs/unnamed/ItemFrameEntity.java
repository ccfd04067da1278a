// Stand-in for the game's item frame entity.
package unnamed;

public class ItemFrameEntity extends EntityItemFrame {
    public final BlockPos hangingPosition;
    public final Facing facing;

    public ItemFrameEntity(World world, BlockPos pos, Facing facing) {
        // Always at the block centre, while the game's hanging entity shifts the frame from the
        // centre toward the wall its facing points at.
        super(world, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D);
        this.hangingPosition = pos;
        this.facing = facing;
    }
}
