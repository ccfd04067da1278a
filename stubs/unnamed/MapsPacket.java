// Stand-in for the game's map data (S34) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class MapsPacket implements Packet<PlayPacketListener> {
    public int mapId;

    public MapsPacket(int mapId) {
        this.mapId = mapId;
    }

    public int getMapId() {
        return this.mapId;
    }

    public MapDataHolder mapData;

    public void setMapData(MapDataHolder mapData) {
        this.mapData = mapData;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleMaps(this);
    }

    @Override
    public String toString() {
        return "MapsPacket " + this.mapId;
    }
}
