// Stand-in for the game's client world: entities added and removed by the play handler, chunks, blocks, sounds and particles (which make no output).
package unnamed;

import java.util.ArrayList;
import java.util.List;

import lunar.network2.ServerPlayerBridge;
import lunar.scoreboard.ScoreboardAccess;

public class WorldClient extends World implements ServerPlayerBridge {
    public final NetHandlerPlayClient sendQueue;
    public final WorldSettings settings;
    public final int dimension;
    public final ClientChunkProvider chunkProvider = new ClientChunkProvider();
    public final List<Entity> weatherEffects = new ArrayList<>();

    public WorldClient(NetHandlerPlayClient sendQueue, WorldSettings settings, int dimension, EnumDifficulty difficulty, Profiler profiler) {
        this.sendQueue = sendQueue;
        this.settings = settings;
        this.dimension = dimension;
        this.worldInfo.hardcore = settings.hardcore;
        this.worldInfo.difficulty = difficulty;
    }

    @Override
    public Entity getEntityByID(int id) {
        ClientPlayer player = this.sendQueue.minecraft.player;
        return player != null && id == player.getEntityId() ? player : super.getEntityByID(id);
    }

    public void addEntityToWorld(int id, Entity entity) {
        Entity old = this.entities.remove(id);
        if (old != null) {
            old.setDead();
        }
        entity.world = this;
        this.entities.put(id, entity);
    }

    public void addWeatherEffect(Entity entity) {
        this.weatherEffects.add(entity);
    }

    public Entity removeEntityFromWorld(int id) {
        Entity entity = this.entities.remove(id);
        if (entity != null) {
            entity.setDead();
        }
        return entity;
    }

    /**
     * Writes the block map directly, so no light, neighbour or render updates follow, unlike the
     * game's client world.
     */
    public boolean invalidateRegionAndSetBlock(BlockPos pos, BlockState state) {
        this.blocks.put(pos, state);
        return true;
    }

    public void setChunkLoaded(int x, int z, boolean loaded) {
        if (loaded) {
            this.chunkProvider.provideChunk(x, z);
        } else {
            this.chunkProvider.unloadChunk(x, z);
        }
    }

    public void invalidateBlockRange(int x1, int y1, int z1, int x2, int y2, int z2) {
    }

    public Chunk getChunkFromChunkCoords(int x, int z) {
        return this.chunkProvider.provideChunk(x, z);
    }

    /**
     * Nothing is rebuilt here, unlike the game, whose world asks its renderers to redraw the
     * range.
     */
    public void markBlockRangeForRenderUpdate(int x1, int y1, int z1, int x2, int y2, int z2) {
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    public void playSoundAtEntity(Entity entity, String name, float volume, float pitch) {
    }

    public void playSound(double x, double y, double z, String name, float volume, float pitch, boolean distanceDelay) {
    }

    public void spawnParticle(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... args) {
        this.spawnParticle(type, false, x, y, z, dx, dy, dz, args);
    }

    /**
     * longDistance is dropped here, unlike the game, where it lets a particle spawn beyond the
     * usual range.
     */
    public void spawnParticle(EnumParticleTypes type, boolean longDistance, double x, double y, double z, double dx, double dy, double dz, int... args) {
        GameClient.getInstance().particleManager.spawnEffectParticle(type, this, x, y, z, dx, dy, dz, args);
    }

    public boolean isBlockLoaded(BlockPos pos) {
        return this.chunkProvider.chunks.containsKey(((long) (pos.getX() >> 4) << 32) ^ ((pos.getZ() >> 4) & 0xffffffffL));
    }

    /**
     * Ignored here, unlike the game's world, which passes the event on to the block at pos.
     */
    public void addBlockEvent(BlockPos pos, Block block, int data1, int data2) {
    }

    public void sendBlockBreakProgress(int breakerId, BlockPos pos, int progress) {
    }

    public void playBroadcastSound(int type, BlockPos pos, int data) {
    }

    public void playAuxSFX(int type, BlockPos pos, int data) {
    }

    @Override
    public List bridge$getEntities() {
        return new ArrayList<>(this.entities.values());
    }

    @Override
    public void bridge$playSound(double x, double y, double z, String sound, float volume, float pitch, boolean distanceDelay) {
        this.playSound(x, y, z, sound, volume, pitch, distanceDelay);
    }

    @Override
    public int bridge$getDimensionId() {
        return this.dimension;
    }

    @Override
    public ScoreboardAccess bridge$getScoreboard() {
        return this.scoreboard;
    }
}
