/*
 * Keeps two layers of membership under one owner: a concurrent map from UUID to ChannelMember for
 * registered ids, and a list of tracked ids. Registering creates the member and stores its name.
 * Tracking only accepts ids already in the map. Unregistering untracks before removing the entry,
 * so through these methods the list stays within the map's keys.
 */
package lunar.tracking;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import lunar.voicechat.ChannelMember;

public class UuidTracker {
    public final UUID ownerId;
    public final String name;
    public final Map entries = new ConcurrentHashMap();
    public final List uuids = new ArrayList();

    public UuidTracker(UUID ownerId, String name) {
        this.ownerId = ownerId;
        this.name = name;
    }

    // Returns null when the uuid is already registered.
    public ChannelMember register(UUID uuid, String name) {
        ChannelMember entry = null;
        if (!this.isRegistered(uuid)) {
            entry = new ChannelMember(uuid);
            this.entries.put(uuid, entry);
            entry.setName(name);
        }
        return entry;
    }

    public void unregister(UUID uuid) {
        if (this.isTracked(uuid)) {
            this.untrack(uuid);
        }
        // Runs even for an id that was never registered, in which case Map.remove changes nothing.
        this.entries.remove(uuid);
    }

    // Only registered uuids are tracked.
    public void track(UUID uuid, String name) {
        if (this.isRegistered(uuid)) {
            // No check for an existing copy, so calling track twice leaves the uuid listed twice.
            this.uuids.add(uuid);
        }
    }

    public void untrack(UUID uuid) {
        // Removes every matching occurrence, so a single untrack undoes repeated track calls.
        this.uuids.removeIf(candidate -> candidate.equals(uuid));
    }

    public boolean isTracked(UUID uuid) {
        for (UUID trackedUuid : (List<UUID>) this.uuids) {
            if (!trackedUuid.equals(uuid)) continue;
            return true;
        }
        return false;
    }

    public boolean isRegistered(UUID uuid) {
        return this.entries.containsKey(uuid);
    }

    public UUID getOwnerId() {
        return this.ownerId;
    }

    public String getName() {
        return this.name;
    }

    public List getUuids() {
        return this.uuids;
    }

    public Map getEntries() {
        return this.entries;
    }
}
