// Stand-in for the game's primed TNT entity.
package unnamed;

public class TntEntity extends Entity {
    public final LivingEntity igniter;

    public TntEntity(World world, double x, double y, double z, LivingEntity igniter) {
        super(world, x, y, z);
        this.igniter = igniter;
    }
}
