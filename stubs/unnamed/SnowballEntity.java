// Stand-in for the game's thrown snowball entity.
package unnamed;

public class SnowballEntity extends Entity {
    public SnowballEntity(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
