// Stand-in for the game's player-list entry: profile, game mode, latency and display name.
package unnamed;

import com.mojang.authlib.GameProfile;

public class NetworkPlayerInfo {
    public final GameProfile gameProfile;
    public WorldSettings.GameType gameType;
    public int responseTime;
    public ChatComponent displayName;
    public ResourceLocation locationSkin;
    public ResourceLocation locationCape;
    public String skinType;

    public NetworkPlayerInfo(PlayerInfoPacket.Entry entry) {
        this.gameProfile = entry.getProfile();
        this.gameType = entry.getGameMode();
        this.responseTime = entry.getPing();
        this.displayName = entry.getDisplayName();
    }

    public GameProfile getGameProfile() {
        return this.gameProfile;
    }

    /** The skin, or the default one by the profile's id while none is loaded. */
    public ResourceLocation getLocationSkin() {
        if (this.locationSkin != null) {
            return this.locationSkin;
        }
        return new ResourceLocation((this.gameProfile.getId().hashCode() & 1) == 1 ? "textures/entity/alex.png" : "textures/entity/steve.png");
    }

    public ResourceLocation getLocationCape() {
        return this.locationCape;
    }

    public String getSkinType() {
        return this.skinType != null ? this.skinType : (this.gameProfile.getId().hashCode() & 1) == 1 ? "slim" : "default";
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
