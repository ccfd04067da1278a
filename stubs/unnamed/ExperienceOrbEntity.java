// Stand-in for the game's experience orb entity.
package unnamed;

public class ExperienceOrbEntity extends Entity {
    public final int xpValue;

    public ExperienceOrbEntity(World world, double x, double y, double z, int xpValue) {
        super(world, x, y, z);
        this.xpValue = xpValue;
    }
}
