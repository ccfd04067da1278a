// Stand-in for the game's large fireball entity.
package unnamed;

public class LargeFireballEntity extends Entity {
    public LargeFireballEntity(World world, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(world, x, y, z);
        // Sets velocity, whereas Minecraft stores a scaled acceleration.
        this.setVelocity(accelX, accelY, accelZ);
    }
}
