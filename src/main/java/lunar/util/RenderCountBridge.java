/*
 * Reports the maximum and unculled render counts and triggers a chunk reload.
 */
package lunar.util;

public interface RenderCountBridge {
    int bridge$getMaximumRenderCount();
    int bridge$getUnculledRenderCount();
    void bridge$reloadChunks();
}
