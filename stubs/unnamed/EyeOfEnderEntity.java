// Stand-in for the game's eye of ender entity.
package unnamed;

public class EyeOfEnderEntity extends Entity {
    public EyeOfEnderEntity(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
