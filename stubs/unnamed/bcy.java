// Stand-in for the game's play handler under its obfuscated name (bcy): NetHandlerPlayClient holds the behaviour.
package unnamed;

import com.mojang.authlib.GameProfile;

public class bcy extends NetHandlerPlayClient {
    public bcy(ave minecraft, GuiScreen previousScreen, ek networkManager, GameProfile gameProfile) {
        super((GameClient) minecraft, previousScreen, networkManager, gameProfile);
    }
}
