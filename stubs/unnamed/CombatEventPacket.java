// Stand-in for the game's combat event packet (S42): the event with its public fields, built by the stand-in server.
package unnamed;

public class CombatEventPacket implements Packet<PlayPacketListener> {
    public Event eventType;
    public int duration;
    public int entityId;
    public int playerId;
    public String deathMessage;

    public CombatEventPacket(Event eventType, int duration, int entityId, int playerId, String deathMessage) {
        this.eventType = eventType;
        this.duration = duration;
        this.entityId = entityId;
        this.playerId = playerId;
        this.deathMessage = deathMessage;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleCombatEvent(this);
    }

    @Override
    public String toString() {
        return "CombatEventPacket " + this.eventType + " " + this.duration + " " + this.entityId + " " + this.playerId + " " + this.deathMessage;
    }

    public enum Event {
        ENTER_COMBAT, END_COMBAT, ENTITY_DIED
    }
}
