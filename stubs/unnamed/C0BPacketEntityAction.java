// Stand-in for the game's client entity action packet (C0B): the entity, the action and its parameter.
package unnamed;

public class C0BPacketEntityAction implements Packet<NetHandler> {
    public final int entityId;
    public final String action;
    public final int auxData;

    public C0BPacketEntityAction(int entityId, String action, int auxData) {
        this.entityId = entityId;
        this.action = action;
        this.auxData = auxData;
    }

    @Override
    public String toString() {
        return "C0BPacketEntityAction " + this.entityId + " " + this.action + " " + this.auxData;
    }
}
