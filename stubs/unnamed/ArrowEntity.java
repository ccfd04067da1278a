// Stand-in for the game's arrow entity.
package unnamed;

public class ArrowEntity extends Entity {
    public Entity shootingEntity;

    public ArrowEntity(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
