/*
 * Keeps the muted set and each player's channel entry; select flips one uuid between muted and
 * unmuted.
 */
package lunar.voice;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import lunar.voicechat.ChannelMember;

/**
 * The players this client has muted; selecting one mutes or unmutes it.
 */
public class VoiceMixer {
    public final Set<UUID> mutedPlayers = new LinkedHashSet<>();
    // Each player's playback, with how loud they speak.
    public final Map<UUID, ChannelMember> channels = new ConcurrentHashMap<>();

    public Map<UUID, ChannelMember> getChannels() {
        return this.channels;
    }

    public Set<UUID> getMutedPlayers() {
        return this.mutedPlayers;
    }

    public void select(UUID uuid) {
        // remove returns true only when the uuid was present, so a muted player is unmuted and any
        // other is added; two calls bring it back to where it started.
        if (!this.mutedPlayers.remove(uuid)) {
            this.mutedPlayers.add(uuid);
        }
    }
}
