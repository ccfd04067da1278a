// Stand-in for the game's entity effect (S1D) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class EntityEffectPacket implements Packet<PlayPacketListener> {
    public int entityId;
    public int effectId;
    public int amplifier;
    public int duration;
    public boolean particles;
    public boolean maxDuration;

    public EntityEffectPacket(int entityId, int effectId, int amplifier, int duration, boolean particles, boolean maxDuration) {
        this.entityId = entityId;
        this.effectId = effectId;
        this.amplifier = amplifier;
        this.duration = duration;
        this.particles = particles;
        this.maxDuration = maxDuration;
    }

    public int getEntityId() {
        return this.entityId;
    }

    public int getEffectId() {
        return this.effectId;
    }

    public int getAmplifier() {
        return this.amplifier;
    }

    public int getDuration() {
        return this.duration;
    }

    public boolean hasParticles() {
        return this.particles;
    }

    /**
     * A flag stored on its own here, set apart from the duration; the game's packet works this
     * answer out from the duration itself.
     */
    public boolean isMaxDuration() {
        return this.maxDuration;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleEntityEffect(this);
    }

    @Override
    public String toString() {
        return "EntityEffectPacket " + this.entityId + " " + this.effectId + " " + this.amplifier + " " + this.duration + " " + this.particles + " " + this.maxDuration;
    }
}
