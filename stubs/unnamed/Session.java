// Stand-in for the game's session: the profile the player plays as (offline, by name).
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

public class Session implements lunar.bridge.Session {
    public final GameProfile profile;

    public Session(String name) {
        // The id is derived from the name, where the game's session takes the account's id.
        this.profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
    }

    public GameProfile getProfile() {
        return this.profile;
    }

    public GameProfile haspaahaaphspahssheeepssh() {
        return this.profile;
    }
}
