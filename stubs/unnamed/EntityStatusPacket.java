// Stand-in for the game's entity status (S19) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class EntityStatusPacket implements Packet<PlayPacketListener> {
    public int entityId;
    public byte opCode;

    public EntityStatusPacket(int entityId, byte opCode) {
        this.entityId = entityId;
        this.opCode = opCode;
    }

    public byte getOpCode() {
        return this.opCode;
    }

    public Entity getEntity(World world) {
        return world.getEntityByID(this.entityId);
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleEntityStatus(this);
    }

    @Override
    public String toString() {
        return "EntityStatusPacket " + this.entityId + " " + this.opCode;
    }
}
