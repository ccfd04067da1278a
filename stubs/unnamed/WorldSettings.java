// Stand-in for the game's world settings: seed, game type, features, hardcore and terrain type.
package unnamed;

public class WorldSettings {
    public final long seed;
    public final GameType gameType;
    public final boolean mapFeatures;
    public final boolean hardcore;
    public final WorldType terrainType;

    public WorldSettings(long seed, GameType gameType, boolean mapFeatures, boolean hardcore, WorldType terrainType) {
        this.seed = seed;
        this.gameType = gameType;
        this.mapFeatures = mapFeatures;
        this.hardcore = hardcore;
        this.terrainType = terrainType;
    }

    public enum GameType {
        SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR, NOT_SET;

        public static GameType getById(int id) {
            return id >= 0 && id < NOT_SET.ordinal() ? values()[id] : SURVIVAL;
        }
    }
}
