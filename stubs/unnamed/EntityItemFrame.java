// Stand-in for the game's item frame under the name its renderer uses (ItemFrameEntity is one): the item shown is watched value 8.
package unnamed;

public abstract class EntityItemFrame extends Entity {
    public EntityItemFrame(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public ItemStack getDisplayedItem() {
        return (ItemStack) this.dataWatcher.values.get(8);
    }
}
