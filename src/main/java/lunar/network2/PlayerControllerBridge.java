package lunar.network2;

/**
 * The local player's controller (attacks, block breaking).
 */
public interface PlayerControllerBridge {
}
