// Stand-in for the game's small fireball entity.
package unnamed;

public class SmallFireballEntity extends Entity {
    public SmallFireballEntity(World world, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(world, x, y, z);
        // The game turns these into acceleration, not velocity.
        this.setVelocity(accelX, accelY, accelZ);
    }
}
