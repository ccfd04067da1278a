// Stand-in for the game's use-entity packet (C02): the entity the player attacks or uses, and the action.
package unnamed;

public class C02PacketUseEntity implements Packet<NetHandler> {
    public final int entityId;
    public final String action;

    public C02PacketUseEntity(int entityId, String action) {
        this.entityId = entityId;
        this.action = action;
    }

    @Override
    public String toString() {
        return "C02PacketUseEntity " + this.entityId + " " + this.action;
    }
}
