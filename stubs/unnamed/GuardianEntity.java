// Stand-in for the game's guardian entity.
package unnamed;

public class GuardianEntity extends MobEntity {
    public GuardianEntity(World world) {
        super(world);
    }
}
