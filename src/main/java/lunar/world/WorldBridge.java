/*
 * Declares what the client needs from a world through a bridge: the list of loaded entities and
 * sound playback at a position.
 */
package lunar.world;

import java.util.List;

/**
 * The client world: plays sounds at a position.
 */
public interface WorldBridge {
    List bridge$getEntities();

    void bridge$playSound(double x, double y, double z, String sound, float volume, float pitch, boolean distanceDelay);
}
