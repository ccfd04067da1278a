// Stand-in for the game's entity data watcher: the watched values by id; the flags byte (id 0) sets its entity's invisibility (0x20).
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataWatcher {
    public final Map<Integer, Object> values = new TreeMap<>();
    /** The same values under the obfuscated name the mod's preview player reads. */
    public final Map<Integer, Object> paphsapsspsasspehasesasaa = this.values;
    public final Entity owner;

    public DataWatcher(Entity owner) {
        this.owner = owner;
    }

    /** Registers a watched value (addObject). */
    public void ahhpehapeahsphapaaaapeeea(int id, Object value) {
        // A repeated id overwrites the old value here; the game throws for a duplicate id.
        this.values.put(id, value);
    }

    public void updateWatchedObjects(List<DataEntry> entries) {
        for (DataEntry entry : entries) {
            this.values.put(entry.id, entry.value);
        }
        if (this.values.get(0) instanceof Byte) {
            this.owner.invisible = ((Byte) this.values.get(0) & 0x20) != 0;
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
