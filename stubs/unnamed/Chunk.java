// Stand-in for the game's chunk: the section data last filled from the network.
package unnamed;

public class Chunk {
    public final int x, z;
    public byte[] data = new byte[0];
    public int mask;
    public boolean lit;

    public Chunk(int x, int z) {
        this.x = x;
        this.z = z;
    }

    /**
     * Keeps the bytes unparsed; the game decodes them into sections.
     */
    public void fillFromNetwork(byte[] data, int mask, boolean full) {
        this.data = data;
        this.mask = full ? mask : this.mask | mask;
        this.lit = false;
    }

    public void relight() {
        this.lit = true;
    }
}
