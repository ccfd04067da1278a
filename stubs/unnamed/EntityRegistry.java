// Stand-in for the game's entity list: makes a mob of a network type id (the horse, guardian and silverfish kinds as their own classes).
package unnamed;

public class EntityRegistry {
    public static Entity createEntityByID(int id, World world) {
        MobEntity entity = id == 100 ? new EntityHorse(world) : id == 68 ? new GuardianEntity(world) : id == 60 ? new SilverfishEntity(world) : new MobEntity(world);
        entity.entityType = id;
        return entity;
    }
}
