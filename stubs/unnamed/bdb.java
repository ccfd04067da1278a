// Stand-in for the game's client world under its obfuscated name (bdb): WorldClient holds the behaviour.
package unnamed;

public class bdb extends WorldClient {
    public bdb(bcy netHandler, adp settings, int dimension, EnumDifficulty difficulty, nt profiler) {
        super(netHandler, settings, dimension, difficulty, profiler);
    }
}
