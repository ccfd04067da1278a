// Stand-in for the game's world info: weather, spawn, hardcore flag and difficulty.
package unnamed;

/**
 * Unlike the game's class, nothing here loads from saved world data; the fields start at these
 * defaults.
 */
public class WorldInfo {
    public boolean raining;
    public BlockPos spawn = new BlockPos(0, 64, 0);
    public boolean hardcore;
    public EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    public boolean difficultyLocked;
    public long totalTime;
    public long worldTime;

    public void setRaining(boolean raining) {
        this.raining = raining;
    }

    public void setSpawn(BlockPos pos) {
        this.spawn = pos;
    }

    public boolean isHardcoreModeEnabled() {
        return this.hardcore;
    }

    public void setDifficulty(EnumDifficulty difficulty) {
        this.difficulty = difficulty;
    }

    public void setDifficultyLocked(boolean locked) {
        this.difficultyLocked = locked;
    }
}
