// Stand-in for the game's map data.
package unnamed;

public class MapDataHolder {
    public final int mapId;

    public MapDataHolder(int mapId) {
        this.mapId = mapId;
    }
}
