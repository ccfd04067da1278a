// Stand-in for the game's entity head look (S19) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class EntityHeadLookPacket implements Packet<PlayPacketListener> {
    public int entityId;
    public int headYaw;

    public EntityHeadLookPacket(int entityId, int headYaw) {
        this.entityId = entityId;
        this.headYaw = headYaw;
    }

    public int getHeadYaw() {
        return this.headYaw;
    }

    public Entity getEntity(World world) {
        return world.getEntityByID(this.entityId);
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleEntityHeadLook(this);
    }

    @Override
    public String toString() {
        return "EntityHeadLookPacket " + this.entityId + " " + this.headYaw;
    }
}
