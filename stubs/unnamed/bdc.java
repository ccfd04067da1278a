// Stand-in for the game's player-list entry under its obfuscated name (bdc): the profile and its skin, cape and model, fetched once through the skin manager; NetworkPlayerInfo adds the rest.
package unnamed;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

public class bdc {
    public final GameProfile gameProfile;
    /** Whether the textures were asked for. */
    public boolean haapsapsapeaaeehsehhahphe;
    /** The skin. */
    public jy hpeeapphphpaehpeahessehse;
    /** The cape. */
    public jy heeahseehaaapheseshesphhs;
    /** The skin's model, "default" or "slim". */
    public String asppseaephessehpheaaspaph;

    public bdc(GameProfile gameProfile) {
        this.gameProfile = gameProfile;
    }

    /** Asks the skin manager for the profile's textures once; each arrives through the callback. */
    public void sshhepahheeaeahpapeahphsh() {
        synchronized (this) {
            if (!this.haapsapsapeaaeehsehhahphe) {
                this.haapsapsapeaaeehsehhahphe = true;
                ave.eepsshehsehapeeaaphaaapah().apphaseeshhpehspspaappshp().hhshhhpppspeheshpehsasaap(this.gameProfile, (type, location, texture) -> {
                    if (type == MinecraftProfileTexture.Type.SKIN) {
                        this.hpeeapphphpaehpeahessehse = location;
                        this.asppseaephessehpheaaspaph = texture.getMetadata("model");
                        if (this.asppseaephessehpheaaspaph == null) {
                            this.asppseaephessehpheaaspaph = "default";
                        }
                    } else if (type == MinecraftProfileTexture.Type.CAPE) {
                        this.heeahseehaaapheseshesphhs = location;
                    }
                }, true);
            }
        }
    }
}
