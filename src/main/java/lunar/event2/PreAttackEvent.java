/*
 * Event carrying a final target Entity and distance plus a Player fetched from ClientUtils at
 * construction; toString reports all three.
 */
package lunar.event2;

import lunar.client.ClientUtils;
import lunar.event.Event;
import lunar.L.Entity;
import lunar.Q.Player;

/**
 * Event invoked before an attack on other entity.
 */
public class PreAttackEvent extends Event {
    public final Entity target;
    public final double distance;
    /**
     * The initializer runs on each construction, so a later change of client player is not
     * reflected unless this field is reassigned.
     */
    public Player player = ClientUtils.getPlayer();

    public Player getPlayer() {
        return player;
    }

    public Entity getTarget() {
        return target;
    }

    public double getDistance() {
        return distance;
    }

    @Override
    public String toString() {
        return "EventPreAttackEntity(player=" + getPlayer() + ", target=" + getTarget() + ", distance="
                + getDistance() + ")";
    }

    public PreAttackEvent(Entity targetEntity, double distance) {
        this.target = targetEntity;
        this.distance = distance;
    }
}
