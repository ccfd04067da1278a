// Stand-in for the game's minecart entity.
package unnamed;

public class EntityMinecart extends Entity {
    public final EntityFactory.EntityKind kind;

    public EntityMinecart(World world, double x, double y, double z, EntityFactory.EntityKind kind) {
        super(world, x, y, z);
        this.kind = kind;
    }
}
