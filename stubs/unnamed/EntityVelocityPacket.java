// Stand-in for the game's entity velocity (S12) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class EntityVelocityPacket implements Packet<PlayPacketListener> {
    public int entityId;
    public int motionX;
    public int motionY;
    public int motionZ;

    public EntityVelocityPacket(int entityId, int motionX, int motionY, int motionZ) {
        this.entityId = entityId;
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }

    public int getEntityId() {
        return this.entityId;
    }

    public int getMotionX() {
        return this.motionX;
    }

    public int getMotionY() {
        return this.motionY;
    }

    public int getMotionZ() {
        return this.motionZ;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleEntityVelocity(this);
    }

    @Override
    public String toString() {
        return "EntityVelocityPacket " + this.entityId + " " + this.motionX + " " + this.motionY + " " + this.motionZ;
    }
}
