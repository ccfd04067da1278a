/*
 * Gives access to an authlib GameProfile and to the UUID used for profile textures.
 */
package lunar.nethandler;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

public interface ProfileBridge {
    GameProfile bridge$getGameProfile();
    UUID bridge$getProfileTextureId();
}
