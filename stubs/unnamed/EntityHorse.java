// Stand-in for the game's horse entity.
package unnamed;

public class EntityHorse extends MobEntity {
    public EntityHorse(World world) {
        super(world);
    }
}
