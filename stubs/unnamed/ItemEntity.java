// Stand-in for the game's dropped item entity: its stack is the watched value 10.
package unnamed;

public class ItemEntity extends Entity implements lunar.N.ItemEntity {
    public ItemEntity(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    public lunar.item.ItemStack bridge$getItem() {
        return (ItemStack) this.dataWatcher.values.get(10);
    }
}
