// Stand-in for the game's map item: loads a map's data by id.
package unnamed;

public class MapItemLoader {
    public static MapDataHolder loadMapData(int mapId, World world) {
        // The world is ignored; the game loads saved map data first.
        return new MapDataHolder(mapId);
    }
}
