// Stand-in for the game's statistics record: a value per stat.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class StatFileWriter {
    public final Map<Stat, Integer> stats = new HashMap<>();

    public int readStat(Stat stat) {
        return this.stats.getOrDefault(stat, 0);
    }

    public void unlockAchievement(EntityPlayer player, Stat stat, int value) {
        this.stats.put(stat, value);
    }
}
