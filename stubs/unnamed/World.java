// Stand-in for the game's world: its entities by id, blocks, tile entities, time, weather and scoreboard.
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class World extends adm {
    public final Map<Integer, Entity> entities = new LinkedHashMap<>();
    public final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    public final WorldInfo worldInfo = new WorldInfo();
    public final WorldBorder worldBorder = new WorldBorder();
    public Scoreboard scoreboard = new Scoreboard();
    public float rainStrength;
    public float thunderStrength;

    public final GameRules gameRules = new GameRules();

    public GameRules getGameRules() {
        return this.gameRules;
    }

    public PlayerEntity getClosestPlayerToEntity(Entity entity, double distance) {
        PlayerEntity closest = null;
        for (Entity other : this.entities.values()) {
            // A negative distance still limits the search here, by its square, where the game's
            // world treats it as no limit at all.
            if (other instanceof PlayerEntity && other.getDistanceSq(entity) < distance * distance && (closest == null || other.getDistanceSq(entity) < closest.getDistanceSq(entity))) {
                closest = (PlayerEntity) other;
            }
        }
        return closest;
    }

    /**
     * dropBlock is ignored, so nothing drops, unlike the game, which drops the block's items when
     * it is true.
     */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        return this.removeBlock(pos);
    }

    public boolean setBlockState(BlockPos pos, BlockState state, int flags) {
        return this.setBlock(pos, state, flags);
    }

    public boolean spawnEntity(Entity entity) {
        entity.world = this;
        this.entities.put(entity.getEntityId(), entity);
        return true;
    }

    public void playEvent(int type, BlockPos pos, int data) {
        this.levelEvent(type, pos, data);
    }

    public Entity getEntityByID(int id) {
        return this.entities.get(id);
    }

    public WorldInfo getWorldInfo() {
        return this.worldInfo;
    }

    public Scoreboard getScoreboard() {
        return this.scoreboard;
    }

    public TileEntity getTileEntity(BlockPos pos) {
        return this.tileEntities.get(pos);
    }

    public WorldBorder getWorldBorder() {
        return this.worldBorder;
    }

    public void setTotalWorldTime(long time) {
        this.worldInfo.totalTime = time;
    }

    public void setWorldTime(long time) {
        this.worldInfo.worldTime = time;
    }

    public long getWorldTime() {
        return this.worldInfo.worldTime;
    }

    public void setRainStrength(float strength) {
        this.rainStrength = strength;
    }

    public void setThunderStrength(float strength) {
        this.thunderStrength = strength;
    }
}
