// Stand-in for the game's join game (S01) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class JoinGamePacket implements Packet<PlayPacketListener> {
    public int entityId;
    public WorldSettings.GameType gameType;
    /**
     * In the game's wire form, hardcore is bit 8 of the game-type byte; this stub only keeps it as
     * a separate field.
     */
    public boolean hardcore;
    public int dimension;
    public EnumDifficulty difficulty;
    public int maxPlayers;
    public WorldType terrainType;
    public boolean reducedDebugInfo;

    public JoinGamePacket(int entityId, WorldSettings.GameType gameType, boolean hardcore, int dimension, EnumDifficulty difficulty, int maxPlayers, WorldType terrainType, boolean reducedDebugInfo) {
        this.entityId = entityId;
        this.gameType = gameType;
        this.hardcore = hardcore;
        this.dimension = dimension;
        this.difficulty = difficulty;
        this.maxPlayers = maxPlayers;
        this.terrainType = terrainType;
        this.reducedDebugInfo = reducedDebugInfo;
    }

    public int getEntityId() {
        return this.entityId;
    }

    public WorldSettings.GameType getGameType() {
        return this.gameType;
    }

    public boolean isHardcore() {
        return this.hardcore;
    }

    public int getDimension() {
        return this.dimension;
    }

    public EnumDifficulty getDifficulty() {
        return this.difficulty;
    }

    public int getMaxPlayers() {
        return this.maxPlayers;
    }

    public WorldType getTerrainType() {
        return this.terrainType;
    }

    public boolean isReducedDebugInfo() {
        return this.reducedDebugInfo;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleJoinGame(this);
    }

    @Override
    public String toString() {
        return "JoinGamePacket " + this.entityId + " " + this.gameType + " " + this.hardcore + " " + this.dimension + " " + this.difficulty + " " + this.maxPlayers + " " + this.terrainType + " " + this.reducedDebugInfo;
    }
}
