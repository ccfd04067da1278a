// Stand-in for the game's player-list entry: profile, game mode, latency and display name; bdc holds its textures.
package unnamed;

import com.mojang.authlib.GameProfile;

public class NetworkPlayerInfo extends bdc {
    public WorldSettings.GameType gameType;
    public int responseTime;
    public ChatComponent displayName;

    public NetworkPlayerInfo(PlayerInfoPacket.Entry entry) {
        super(entry.getProfile());
        this.gameType = entry.getGameMode();
        this.responseTime = entry.getPing();
        this.displayName = entry.getDisplayName();
    }

    public GameProfile getGameProfile() {
        return this.gameProfile;
    }

    /** The skin: the first ask fetches the textures; the default one by the profile's id while none is loaded. */
    public ResourceLocation getLocationSkin() {
        // The game's entry loads textures once behind a flag; this calls sshhepahheeaeahpapeahphsh
        // again on each call while hpeeapphphpaehpeahessehse stays null.
        if (this.hpeeapphphpaehpeahessehse == null) {
            this.sshhepahheeaeahpapeahphsh();
        }
        if (this.hpeeapphphpaehpeahessehse != null) {
            return (ResourceLocation) this.hpeeapphphpaehpeahessehse;
        }
        return new ResourceLocation((this.gameProfile.getId().hashCode() & 1) == 1 ? "textures/entity/alex.png" : "textures/entity/steve.png");
    }

    public ResourceLocation getLocationCape() {
        if (this.heeahseehaaapheseshesphhs == null) {
            this.sshhepahheeaeahpapeahphsh();
        }
        return (ResourceLocation) this.heeahseehaaapheseshesphhs;
    }

    public String getSkinType() {
        return this.asppseaephessehpheaaspaph != null ? this.asppseaephessehpheaaspaph : (this.gameProfile.getId().hashCode() & 1) == 1 ? "slim" : "default";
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
