// Stand-in for the game's wither skull entity.
package unnamed;

public class WitherSkullEntity extends Entity {
    public WitherSkullEntity(World world, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(world, x, y, z);
        // The raw accelerations become velocity here; the game's fireball normalises them into
        // accelerations instead.
        this.setVelocity(accelX, accelY, accelZ);
    }
}
