// Stand-in for the game's respawn (S07) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

/**
 * Has no byte read or write, unlike the game's packet, which serializes these four fields.
 */
public class RespawnPacket implements Packet<PlayPacketListener> {
    public int dimension;
    public EnumDifficulty difficulty;
    public WorldSettings.GameType gameType;
    public WorldType terrainType;

    public RespawnPacket(int dimension, EnumDifficulty difficulty, WorldSettings.GameType gameType, WorldType terrainType) {
        this.dimension = dimension;
        this.difficulty = difficulty;
        this.gameType = gameType;
        this.terrainType = terrainType;
    }

    public int getDimension() {
        return this.dimension;
    }

    public EnumDifficulty getDifficulty() {
        return this.difficulty;
    }

    public WorldSettings.GameType getGameType() {
        return this.gameType;
    }

    public WorldType getTerrainType() {
        return this.terrainType;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleRespawn(this);
    }

    @Override
    public String toString() {
        return "RespawnPacket " + this.dimension + " " + this.difficulty + " " + this.gameType + " " + this.terrainType;
    }
}
