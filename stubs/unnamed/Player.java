// Stand-in for the game's player under the name the anvil menu uses (EntityPlayer holds the rest): inventory, abilities, experience levels, the fishing hook.
package unnamed;

public abstract class Player extends LivingEntity {
    public final InventoryPlayer inventory = new InventoryPlayer();
    public final PlayerCapabilities abilities = new PlayerCapabilities();
    public float experience;
    public int experienceTotal;
    public int experienceLevel;
    public Entity fishEntity;

    public Player(World world) {
        super(world);
    }

    public void giveExperienceLevels(int levels) {
        this.experienceLevel = Math.max(0, this.experienceLevel + levels);
        // Clears experience whenever the level ends at 0, e.g. level 3 given -3; the game clears
        // it only when the sum falls below 0.
        if (this.experienceLevel == 0) {
            this.experience = 0.0F;
            this.experienceTotal = 0;
        }
    }

    /** The stack leaves the player as an item entity in the world. */
    public void drop(ItemStack stack, boolean randomly) {
        ItemEntity item = new ItemEntity(this.world, this.posX, this.posY + this.getEyeHeight() - 0.3D, this.posZ);
        item.getDataWatcher().ahhpehapeahsphapaaaapeeea(10, stack);
        this.world.entities.put(item.getEntityId(), item);
    }

    public double distanceToSqr(double x, double y, double z) {
        return (this.posX - x) * (this.posX - x) + (this.posY - y) * (this.posY - y) + (this.posZ - z) * (this.posZ - z);
    }
}
