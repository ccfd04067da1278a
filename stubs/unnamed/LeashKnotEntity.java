// Stand-in for the game's leash knot entity.
package unnamed;

public class LeashKnotEntity extends Entity {
    public LeashKnotEntity(World world, BlockPos pos) {
        super(world, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D);
    }
}
