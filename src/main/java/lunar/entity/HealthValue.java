/*
 * Event holding a mutable double health that no constructor sets, so it starts at 0.0 until
 * setHealth is called.
 */
package lunar.entity;

import lunar.event.Event;

public class HealthValue extends Event {
    public double health;

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        this.health = health;
    }
}
