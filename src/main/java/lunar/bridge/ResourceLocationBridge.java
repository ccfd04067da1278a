/*
 * Reads the path and domain of a namespaced game resource id.
 */
package lunar.bridge;

/**
 * Namespaced resource id of the game.
 */
public interface ResourceLocationBridge {
    String bridge$getPath();

    String bridge$getDomain();
}
