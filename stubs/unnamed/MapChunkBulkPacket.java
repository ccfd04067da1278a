// Stand-in for the game's map chunk bulk (S26) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

/**
 * The game's packet also carries whether the chunks have sky light and keeps each mask with its
 * chunk's bytes; this stub has four parallel arrays instead.
 */
public class MapChunkBulkPacket implements Packet<PlayPacketListener> {
    public int[] xPositions;
    public int[] zPositions;
    public int[] masks;
    public byte[][] chunksData;

    public MapChunkBulkPacket(int[] xPositions, int[] zPositions, int[] masks, byte[][] chunksData) {
        this.xPositions = xPositions;
        this.zPositions = zPositions;
        this.masks = masks;
        this.chunksData = chunksData;
    }

    public int getChunkCount() {
        return this.xPositions.length;
    }

    public int getChunkX(int i) {
        return this.xPositions[i];
    }

    public int getChunkZ(int i) {
        return this.zPositions[i];
    }

    public int getChunkMask(int i) {
        return this.masks[i];
    }

    public byte[] getChunkData(int i) {
        return this.chunksData[i];
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleMapChunkBulk(this);
    }

    @Override
    public String toString() {
        return "MapChunkBulkPacket " + java.util.Arrays.toString(this.xPositions) + " " + java.util.Arrays.toString(this.zPositions) + " " + java.util.Arrays.toString(this.masks) + " " + "<" + this.chunksData.length + " chunks>";
    }
}
