// Stand-in for the game's player-list entry: profile, game mode, latency and display name.
package unnamed;

import com.mojang.authlib.GameProfile;

public class NetworkPlayerInfo {
    public final GameProfile gameProfile;
    public WorldSettings.GameType gameType;
    public int responseTime;
    public ChatComponent displayName;

    public NetworkPlayerInfo(PlayerInfoPacket.Entry entry) {
        this.gameProfile = entry.getProfile();
        this.gameType = entry.getGameMode();
        this.responseTime = entry.getPing();
        this.displayName = entry.getDisplayName();
    }

    public GameProfile getGameProfile() {
        return this.gameProfile;
    }

    public void setGameType(WorldSettings.GameType gameType) {
        this.gameType = gameType;
    }

    public void setResponseTime(int responseTime) {
        this.responseTime = responseTime;
    }

    public void setDisplayName(ChatComponent displayName) {
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        return this.gameProfile.getName() + " " + this.gameType + " " + this.responseTime + "ms";
    }
}
