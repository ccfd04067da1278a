// Stand-in for the game's other player on the server (EntityOtherPlayerMP).
package unnamed;

import com.mojang.authlib.GameProfile;

public class RemotePlayer extends AbstractClientPlayer {
    public RemotePlayer(World world, GameProfile gameProfile) {
        super(world, gameProfile);
    }
}
