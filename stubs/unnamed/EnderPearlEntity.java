// Stand-in for the game's thrown ender pearl entity.
package unnamed;

public class EnderPearlEntity extends Entity {
    public EnderPearlEntity(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
