// Stand-in for the game's armor stand entity.
package unnamed;

public class ArmorStandEntity extends ArmorStand implements lunar.N.ItemMarker {
    public ArmorStandEntity(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
