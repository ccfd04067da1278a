// Stand-in for the game's head renderer: the skin it binds is the profile's, or the kind's default.
package unnamed;

import com.mojang.authlib.GameProfile;

public class SkullRenderers {
    public static SkullRenderers renderer = new SkullRenderers();

    public void render(float x, float y, float z, Facing facing, float rotation, int skullType, GameProfile profile, int destroyStage) {
        // Draws no model, though the game does; only a player head with a profile binds a skin.
        if (skullType == 3 && profile != null) {
            Minecraft.getMinecraft().renderEngine.bridge$bindTexture(AbstractClientPlayer.getLocationSkin(profile.getName()));
        }
    }
}
