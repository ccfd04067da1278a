// Stand-in for the game's minecart factory: the minecart kinds by the spawn packet's data.
package unnamed;

public class EntityFactory {
    public static Entity createEntity(World world, double x, double y, double z, EntityKind kind) {
        return new EntityMinecart(world, x, y, z, kind);
    }

    public enum EntityKind {
        RIDEABLE, CHEST, FURNACE, TNT, SPAWNER, HOPPER, COMMAND_BLOCK;

        public static EntityKind fromId(int id) {
            return id >= 0 && id < values().length ? values()[id] : RIDEABLE;
        }
    }
}
