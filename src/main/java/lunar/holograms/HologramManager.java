/*
 * Holds holograms keyed by UUID in a concurrent map that callers read and change directly, so
 * neither keys nor values may be null.
 */
package lunar.holograms;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The holograms in the world, by their unique ID.
 */
public class HologramManager {

    public final Map<UUID, Hologram> holograms = new ConcurrentHashMap<>();

    public Map<UUID, Hologram> getHolograms() {
        return this.holograms;
    }
}
