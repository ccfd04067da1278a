// Stand-in for the game's update health (S06) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class UpdateHealthPacket implements Packet<PlayPacketListener> {
    public float health;
    public int foodLevel;
    public float saturationLevel;

    public UpdateHealthPacket(float health, int foodLevel, float saturationLevel) {
        this.health = health;
        this.foodLevel = foodLevel;
        this.saturationLevel = saturationLevel;
    }

    public float getHealth() {
        return this.health;
    }

    public int getFoodLevel() {
        return this.foodLevel;
    }

    public float getSaturationLevel() {
        return this.saturationLevel;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleUpdateHealth(this);
    }

    @Override
    public String toString() {
        return "UpdateHealthPacket " + this.health + " " + this.foodLevel + " " + this.saturationLevel;
    }
}
