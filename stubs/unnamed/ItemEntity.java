// Stand-in for the game's dropped item entity.
package unnamed;

public class ItemEntity extends Entity {
    public ItemStack stack;

    public ItemEntity(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
