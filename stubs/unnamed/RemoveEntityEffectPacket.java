// Stand-in for the game's remove entity effect (S1E) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class RemoveEntityEffectPacket implements Packet<PlayPacketListener> {
    public int entityId;
    public int effectId;

    public RemoveEntityEffectPacket(int entityId, int effectId) {
        this.entityId = entityId;
        this.effectId = effectId;
    }

    public int getEntityId() {
        return this.entityId;
    }

    public int getEffectId() {
        return this.effectId;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleRemoveEntityEffect(this);
    }

    @Override
    public String toString() {
        return "RemoveEntityEffectPacket " + this.entityId + " " + this.effectId;
    }
}
