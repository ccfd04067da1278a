// Stand-in for the game's player controller: the current game type.
package unnamed;

public class PlayerControllerMP {
    public final GameClient mc;
    public final NetHandlerPlayClient netHandler;
    public WorldSettings.GameType currentGameType = WorldSettings.GameType.SURVIVAL;

    public PlayerControllerMP(GameClient mc, NetHandlerPlayClient netHandler) {
        this.mc = mc;
        this.netHandler = netHandler;
    }

    public void setGameType(WorldSettings.GameType type) {
        // Only stores the type; the game's controller also applies it to the player's abilities.
        this.currentGameType = type;
    }
}
