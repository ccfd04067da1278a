// Stand-in for the game's head tile entity: filling a head's profile by name looks the player up (offline here: the id follows from the name).
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

public class BannerModel {
    public static GameProfile fillProfile(GameProfile profile) {
        if (profile == null || profile.getName() == null || profile.getId() != null) {
            return profile;
        }
        return new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + profile.getName()).getBytes(StandardCharsets.UTF_8)), profile.getName());
    }
}
