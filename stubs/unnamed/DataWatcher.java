// Stand-in for the game's entity data watcher: the watched values by id.
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataWatcher {
    public final Map<Integer, Object> values = new TreeMap<>();
    /** The same values under the obfuscated name the mod's preview player reads. */
    public final Map<Integer, Object> paphsapsspsasspehasesasaa = this.values;

    /** Registers a watched value (addObject). */
    public void ahhpehapeahsphapaaaapeeea(int id, Object value) {
        this.values.put(id, value);
    }

    public void updateWatchedObjects(List<DataEntry> entries) {
        for (DataEntry entry : entries) {
            this.values.put(entry.id, entry.value);
        }
    }

    public static class DataEntry {
        public final int id;
        public final Object value;

        public DataEntry(int id, Object value) {
            this.id = id;
            this.value = value;
        }
    }
}
