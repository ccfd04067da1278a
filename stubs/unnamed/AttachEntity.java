// Stand-in for the game's fishing hook entity.
package unnamed;

public class AttachEntity extends Entity {
    public final EntityPlayer angler;

    public AttachEntity(World world, double x, double y, double z, EntityPlayer angler) {
        super(world, x, y, z);
        this.angler = angler;
    }
}
