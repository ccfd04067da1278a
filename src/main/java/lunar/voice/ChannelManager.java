/*
 * Records channels by id in the order they were added, and holds a separately set selection that
 * may be null and need not be in the map.
 */
package lunar.voice;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import lunar.tracking.UuidTracker;

/**
 * The voice channels the server announced, by id, and the one this client has joined.
 */
public class ChannelManager {
    public final Map<UUID, UuidTracker> channels = new LinkedHashMap<>();
    public UuidTracker selectedChannel;

    public Map<UUID, UuidTracker> getChannels() {
        return this.channels;
    }

    public UuidTracker addChannel(UUID id, String name) {
        // An id that is already present keeps its first tracker and name; the new name is ignored.
        return this.channels.computeIfAbsent(id, key -> new UuidTracker(key, name));
    }

    public UuidTracker getSelectedChannel() {
        return this.selectedChannel;
    }

    public void setSelectedChannel(UuidTracker selectedChannel) {
        this.selectedChannel = selectedChannel;
    }
}
