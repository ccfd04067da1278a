// Stand-in for authlib's session service: the textures a profile has.
package com.mojang.authlib.minecraft;

import java.util.Map;

import com.mojang.authlib.GameProfile;

public interface MinecraftSessionService {
    Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> getTextures(GameProfile profile, boolean requireSecure);
}
