// Stand-in for the game's player list item packet (S38): an action over player-list entries, built by the stand-in server from player names.
package unnamed;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PlayerInfoPacket implements Packet<PlayPacketListener> {
    public final Action action;
    public final List<Entry> entries = new ArrayList<>();

    public PlayerInfoPacket(Action action, int ping, String[] names) {
        this.action = action;
        for (String name : names) {
            // Unlike the game's packet, built from server players, entries come from bare names:
            // each gets the name-based offline-mode id, the one shared ping, survival mode and no
            // display name.
            UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
            this.entries.add(new Entry(new GameProfile(id, name), ping, WorldSettings.GameType.SURVIVAL, null));
        }
    }

    public Action getAction() {
        return this.action;
    }

    public List<Entry> getEntries() {
        return this.entries;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handlePlayerListItem(this);
    }

    @Override
    public String toString() {
        return "PlayerInfoPacket " + this.action + " " + this.entries;
    }

    public enum Action {
        ADD_PLAYER, UPDATE_GAME_MODE, UPDATE_LATENCY, UPDATE_DISPLAY_NAME, REMOVE_PLAYER
    }

    public static class Entry {
        public final GameProfile profile;
        public final int ping;
        public final WorldSettings.GameType gameMode;
        public final ChatComponent displayName;

        public Entry(GameProfile profile, int ping, WorldSettings.GameType gameMode, ChatComponent displayName) {
            this.profile = profile;
            this.ping = ping;
            this.gameMode = gameMode;
            this.displayName = displayName;
        }

        public GameProfile getProfile() {
            return this.profile;
        }

        public int getPing() {
            return this.ping;
        }

        public WorldSettings.GameType getGameMode() {
            return this.gameMode;
        }

        public ChatComponent getDisplayName() {
            return this.displayName;
        }

        @Override
        public String toString() {
            return this.profile.getName();
        }
    }
}
