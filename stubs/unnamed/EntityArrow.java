// Stand-in for the game's arrow under the name the stuck-arrow layer uses (ArrowEntity holds it).
package unnamed;

public class EntityArrow extends ArrowEntity {
    public EntityArrow(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
