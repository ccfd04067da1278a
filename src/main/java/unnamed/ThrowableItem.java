/*
 * Base dispense behaviour for thrown items: a subclass supplies only the projectile, and the shot
 * speed and spread default to 1.1 and 6.0 unless overridden.
 */
package unnamed;

public abstract class ThrowableItem extends DispenseBehavior {

    // spawns the projectile in front of the dispenser and takes one item from the stack
    @Override
    public ItemStack dispenseStack(BlockLocation location, ItemStack item) {
        World world = location.getWorld();
        Position position = DispenserBlock.getDispensePosition(location);
        Facing enumfacing = DispenserBlock.getFacing(location.getMetadata());
        Projectile entity = this.createProjectile(world, position);
        // Adding 0.1 to the facing's vertical offset aims the shot slightly upward, so even a
        // dispenser facing sideways fires a little above the horizontal.
        entity.setHeading(enumfacing.getOffsetX(), enumfacing.getOffsetY() + 0.1F, enumfacing.getOffsetZ(), this.getVelocity(), this.getInaccuracy());
        world.spawnEntity((Entity) entity);
        item.split(1);
        return item;
    }

    @Override
    public void playDispenseSound(BlockLocation location) {
        location.getWorld().playEvent(1002, location.getPos(), 0);
    }

    public abstract Projectile createProjectile(World world, Position position);

    public float getInaccuracy() {
        return 6.0F;
    }

    public float getVelocity() {
        return 1.1F;
    }
}
