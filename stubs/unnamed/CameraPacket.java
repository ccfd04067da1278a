// Stand-in for the game's camera (S43) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class CameraPacket implements Packet<PlayPacketListener> {
    public int entityId;

    public CameraPacket(int entityId) {
        this.entityId = entityId;
    }

    public Entity getEntity(World world) {
        return world.getEntityByID(this.entityId);
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleCamera(this);
    }

    @Override
    public String toString() {
        return "CameraPacket " + this.entityId;
    }
}
