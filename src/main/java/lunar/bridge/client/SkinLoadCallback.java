/*
 * Receives texture load results and stores them on the DummyPlayerInfo it was built with. Skin and
 * cape results are kept, and other types fall through the empty default.
 */
package lunar.bridge.client;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import unnamed.bnp;
import unnamed.jy;

public class SkinLoadCallback implements bnp.a {
    public DummyPlayerInfo playerInfo;

    public SkinLoadCallback(DummyPlayerInfo playerInfo) {
        this.playerInfo = playerInfo;
    }

    @Override
    public void hhpepseeeheeehphhesessphs(MinecraftProfileTexture.Type type, jy location, MinecraftProfileTexture texture) {
      switch(type) {
      case SKIN:
          playerInfo.hpeeapphphpaehpeahessehse = location;
          // Model metadata may be absent. A null is replaced with "default", so a skin load never
          // leaves the model string null.
          playerInfo.asppseaephessehpheaaspaph = texture.getMetadata("model");
          if(playerInfo.asppseaephessehpheaaspaph == null) {
              playerInfo.asppseaephessehpheaaspaph = "default";
          }
          break;
      case CAPE:
          playerInfo.heeahseehaaapheseshesphhs = location;
          break;
      default:
      }
    }
}
