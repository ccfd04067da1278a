// Stand-in for the game's armor stand under the name its layers use (ArmorStandEntity is one).
package unnamed;

public abstract class ArmorStand extends LivingEntity {
    public ArmorStand(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
