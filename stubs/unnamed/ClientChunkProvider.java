// Stand-in for the game's client chunk provider: the loaded chunks by position.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ClientChunkProvider {
    public final Map<Long, Chunk> chunks = new HashMap<>();

    /**
     * Creates missing chunks; the game returns its empty chunk instead.
     */
    public Chunk provideChunk(int x, int z) {
        return this.chunks.computeIfAbsent(((long) x << 32) ^ (z & 0xffffffffL), k -> new Chunk(x, z));
    }

    public void unloadChunk(int x, int z) {
        this.chunks.remove(((long) x << 32) ^ (z & 0xffffffffL));
    }
}
