// Stand-in for the game's particle kinds (those the play handler names, and the rest by name for particle packets).
package unnamed;

public enum EnumParticleTypes {
    /**
     * Names only, without the game's ids and particle names.
     */
    EXPLOSION_NORMAL, CRIT, CRIT_MAGIC, SMOKE_NORMAL, HEART, FLAME, REDSTONE, MOB_APPEARANCE, BARRIER
}
