// Stand-in for the game's skin manager under its obfuscated name (bnp): SkinCache holds the behaviour.
package unnamed;

import java.io.File;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.minecraft.MinecraftSessionService;

public class bnp extends SkinCache {
    public bnp(TextureManager textureManager, File cacheDir, MinecraftSessionService sessionService) {
        super(textureManager, cacheDir, sessionService);
    }

    public void hhshhhpppspeheshpehsasaap(GameProfile profile, a callback, boolean requireSecure) {
        this.fetchProfileTextures(profile, callback::hhpepseeeheeehphhesessphs, requireSecure);
    }

    public interface a {
        void hhpepseeeheeehphhesessphs(MinecraftProfileTexture.Type type, jy location, MinecraftProfileTexture texture);
    }
}
