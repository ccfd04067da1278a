// Stand-in for the game's entity list: makes a mob of a network type id (the kinds the game copies and renderers know as their own classes).
package unnamed;

public class EntityRegistry {
    public static Entity createEntityByID(int id, World world) {
        MobEntity entity;
        switch (id) {
            // Every unknown id gives a plain MobEntity here, unlike the game's entity list, which
            // gives null.
            case 100: entity = new EntityHorse(world); break;
            case 68: entity = new GuardianEntity(world); break;
            case 60: entity = new SilverfishEntity(world); break;
            case 90: entity = new Pig(world); break;
            case 91: entity = new Sheep(world); break;
            case 52: entity = new Spider(world); break;
            case 51: entity = new Skeleton(world); break;
            case 55: entity = new BlendedEntity(world); break;
            case 64: entity = new WitherBoss(world); break;
            default: entity = new MobEntity(world);
        }
        entity.entityType = id;
        return entity;
    }
}
