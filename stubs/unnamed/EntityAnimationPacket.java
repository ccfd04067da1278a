// Stand-in for the game's entity animation (S0B) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class EntityAnimationPacket implements Packet<PlayPacketListener> {
    public int entityId;
    public int animationType;

    public EntityAnimationPacket(int entityId, int animationType) {
        this.entityId = entityId;
        this.animationType = animationType;
    }

    public int getEntityId() {
        return this.entityId;
    }

    public int getAnimationType() {
        return this.animationType;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleAnimation(this);
    }

    @Override
    public String toString() {
        return "EntityAnimationPacket " + this.entityId + " " + this.animationType;
    }
}
