// Stand-in for the game's NBT compound: named tags with their type ids (1 byte/boolean, 8 string, 10 compound).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class NbtCompound {
    public final Map<String, Object> tags = new LinkedHashMap<>();

    public void setString(String key, String value) {
        this.tags.put(key, value);
    }

    public void setBoolean(String key, boolean value) {
        this.tags.put(key, value);
    }

    public String getString(String key) {
        Object value = this.tags.get(key);
        return value instanceof String ? (String) value : "";
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(this.tags.get(key));
    }

    public boolean hasKey(String key, int type) {
        Object value = this.tags.get(key);
        // Only ids 1, 8 and 10 check the value's kind, and any other id matches any stored value,
        // unlike the game, which compares the stored tag's id.
        return type == 8 ? value instanceof String : type == 1 ? value instanceof Boolean : type == 10 ? value instanceof NbtCompound : value != null;
    }

    public NbtCompound getCompound(String key) {
        Object value = this.tags.get(key);
        return value instanceof NbtCompound ? (NbtCompound) value : new NbtCompound();
    }

    public void set(String key, Object tag) {
        this.tags.put(key, tag);
    }

    public void remove(String key) {
        this.tags.remove(key);
    }
}
