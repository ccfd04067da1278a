// Stand-in for the game's lightning bolt entity.
package unnamed;

public class LightningBoltEntity extends Entity {
    public LightningBoltEntity(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
