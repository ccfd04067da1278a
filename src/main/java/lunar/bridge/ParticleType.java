package lunar.bridge;

/**
 * Particle kinds the mod emits at entities.
 */
public enum ParticleType {
}
