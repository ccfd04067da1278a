// Stand-in for the game's thrown experience bottle entity.
package unnamed;

public class ExpBottleEntity extends Entity {
    public ExpBottleEntity(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
