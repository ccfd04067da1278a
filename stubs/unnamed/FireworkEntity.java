// Stand-in for the game's firework rocket entity.
package unnamed;

public class FireworkEntity extends Entity {
    public final ItemStack stack;

    public FireworkEntity(World world, double x, double y, double z, ItemStack stack) {
        super(world, x, y, z);
        this.stack = stack;
    }
}
