/*
 * A process-wide singleton that maps entity UUIDs to lists of lines. The map is a
 * ConcurrentHashMap, so puts and removals from several threads do not corrupt it; the lists stored
 * in it get no such guard from this class.
 */
package lunar.nameplate;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The nameplate lines registered for each entity, by unique ID.
 */
public class NameplateRegistry {
    public static final NameplateRegistry INSTANCE = new NameplateRegistry();

    public final Map<UUID, List<String>> nameplates = new ConcurrentHashMap<>();

    public static NameplateRegistry getInstance() {
        return INSTANCE;
    }

    public Map<UUID, List<String>> getNameplates() {
        return this.nameplates;
    }
}
