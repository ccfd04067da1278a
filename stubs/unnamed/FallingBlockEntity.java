// Stand-in for the game's falling block entity.
package unnamed;

public class FallingBlockEntity extends Entity {
    public final BlockState state;

    public FallingBlockEntity(World world, double x, double y, double z, BlockState state) {
        super(world, x, y, z);
        this.state = state;
    }
}
