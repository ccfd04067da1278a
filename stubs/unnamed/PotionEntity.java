// Stand-in for the game's thrown potion entity.
package unnamed;

public class PotionEntity extends Entity {
    public final int potionDamage;

    public PotionEntity(World world, double x, double y, double z, int potionDamage) {
        super(world, x, y, z);
        this.potionDamage = potionDamage;
    }
}
