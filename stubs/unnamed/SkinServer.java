// Stand-in for the skin server behind authlib's session service: a player's skin and cape are the files <name>.png and <name>_cape.png in a local folder; the hash is the image's SHA-1.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.EnumMap;
import java.util.Map;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.minecraft.MinecraftSessionService;

public class SkinServer implements MinecraftSessionService {
    public final File folder;

    public SkinServer(File folder) {
        this.folder = folder;
    }

    /** Where the player's skin is, looked up by name alone. */
    public String getSkinUrl(String name) {
        return new File(this.folder, name + ".png").toURI().toString();
    }

    @Override
    public Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> getTextures(GameProfile profile, boolean requireSecure) {
        Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> textures = new EnumMap<>(MinecraftProfileTexture.Type.class);
        this.put(textures, MinecraftProfileTexture.Type.SKIN, new File(this.folder, profile.getName() + ".png"));
        this.put(textures, MinecraftProfileTexture.Type.CAPE, new File(this.folder, profile.getName() + "_cape.png"));
        return textures;
    }

    public void put(Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> textures, MinecraftProfileTexture.Type type, File file) {
        if (!file.isFile()) {
            return;
        }
        try {
            StringBuilder hash = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(Files.readAllBytes(file.toPath()))) {
                hash.append(String.format("%02x", b));
            }
            textures.put(type, new MinecraftProfileTexture(file.toURI().toString(), hash.toString(), null));
        } catch (IOException | NoSuchAlgorithmException e) {
            // an unreadable file is no texture
        }
    }
}
