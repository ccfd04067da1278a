// Stand-in for the game's entity attach (S1B) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class EntityAttachPacket implements Packet<PlayPacketListener> {
    public int leash;
    public int entityId;
    public int vehicleEntityId;

    public EntityAttachPacket(int leash, int entityId, int vehicleEntityId) {
        this.leash = leash;
        this.entityId = entityId;
        this.vehicleEntityId = vehicleEntityId;
    }

    public int getLeash() {
        return this.leash;
    }

    public int getEntityId() {
        return this.entityId;
    }

    public int getVehicleEntityId() {
        return this.vehicleEntityId;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleEntityAttach(this);
    }

    @Override
    public String toString() {
        return "EntityAttachPacket " + this.leash + " " + this.entityId + " " + this.vehicleEntityId;
    }
}
