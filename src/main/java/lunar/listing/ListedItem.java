/*
 * Holds one listing entry with its name, path and timestamp, plus a selected flag that is set in
 * the constructor and then read through getters.
 */
package lunar.listing;

import java.util.List;

import lunar.bridge3.BridgeAccess;

public class ListedItem {

    public String name;
    public String path;
    public Long timestamp;
    public boolean selected;

    /**
     * The list must be non-null because contains is called on it; it is only consulted, not
     * stored.
     */
    public ListedItem(String name, String path, Long timestamp, List currentlySelectedItems) {
        this.name = name;
        this.path = path;
        this.timestamp = timestamp;
        // Selected when the provider's current value is in the given list
        this.selected = currentlySelectedItems.contains(BridgeAccess.getVersion());
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public boolean isSelected() {
        return this.selected;
    }
    
}
