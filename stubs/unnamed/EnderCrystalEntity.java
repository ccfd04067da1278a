// Stand-in for the game's ender crystal entity.
package unnamed;

public class EnderCrystalEntity extends Entity {
    public EnderCrystalEntity(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
