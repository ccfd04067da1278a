// Stand-in for the game's map storage holder.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MapManager {
    public final Map<Integer, MapDataHolder> maps = new HashMap<>();

    public MapManager getMapStorage() {
        return this;
    }

    public void setMapData(MapDataHolder data) {
        this.maps.put(data.mapId, data);
    }
}
