// Stand-in for the game's potion effect.
package unnamed;

public class PotionEffect {
    public final int potionID;
    /**
     * Final, so it never ticks down as the game's effect duration does.
     */
    public final int duration;
    public final int amplifier;
    public final boolean ambient;
    public final boolean showParticles;
    public boolean isPotionDurationMax;

    public PotionEffect(int potionID, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potionID = potionID;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
    }

    public int getPotionID() {
        return this.potionID;
    }

    public void setPotionDurationMax(boolean max) {
        this.isPotionDurationMax = max;
    }
}
