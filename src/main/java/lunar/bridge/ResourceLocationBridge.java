package lunar.bridge;

/**
 * Namespaced resource id of the game.
 */
public interface ResourceLocationBridge {
}
