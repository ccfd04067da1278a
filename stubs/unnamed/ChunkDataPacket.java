// Stand-in for the game's chunk data (S21) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class ChunkDataPacket implements Packet<PlayPacketListener> {
    public int chunkX;
    public int chunkZ;
    public int mask;
    public boolean fullChunk;
    public byte[] data;

    public ChunkDataPacket(int chunkX, int chunkZ, int mask, boolean fullChunk, byte[] data) {
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        this.mask = mask;
        this.fullChunk = fullChunk;
        this.data = data;
    }

    public int getChunkX() {
        return this.chunkX;
    }

    public int getChunkZ() {
        return this.chunkZ;
    }

    public int getMask() {
        return this.mask;
    }

    public boolean isFullChunk() {
        return this.fullChunk;
    }

    public byte[] getData() {
        return this.data;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleChunkData(this);
    }

    @Override
    public String toString() {
        return "ChunkDataPacket " + this.chunkX + " " + this.chunkZ + " " + this.mask + " " + this.fullChunk + " " + java.util.Arrays.toString(this.data);
    }
}
