package lunar.world;

/**
 * The client world: plays sounds at a position.
 */
public interface ModelContext {
    void bridge$playSound(double x, double y, double z, String sound, float volume, float pitch, boolean distanceDelay);
}
