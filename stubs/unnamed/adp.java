// Stand-in for the game's world settings under their obfuscated name (adp): WorldSettings holds them; adp.a names the game types.
package unnamed;

public class adp extends WorldSettings {
    public adp(long seed, WorldSettings.GameType gameType, boolean mapFeatures, boolean hardcore, WorldType terrainType) {
        super(seed, gameType, mapFeatures, hardcore, terrainType);
    }

    public static class a {
        public static final WorldSettings.GameType NOT_SET = WorldSettings.GameType.NOT_SET;
    }
}
