// Stand-in for the game's tickable texture object (bmn, ITickableTextureObject).
package unnamed;

public interface bmn extends bmk {
    void spehspppesaapahhaasapehap();
}
