// Stand-in for the game's thrown egg entity.
package unnamed;

public class EggEntity extends Entity {
    public EggEntity(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
