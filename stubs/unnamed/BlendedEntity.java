// Stand-in for the game's slime, whose gel layer is drawn over its body.
package unnamed;

public class BlendedEntity extends MobEntity {
    public BlendedEntity(World world) {
        super(world);
    }
}
