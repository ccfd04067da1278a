// Stand-in for the game's tile-entity render dispatcher: no GL here, so a tile entity drawn shows nothing.
package unnamed;

public class Game {
    public static final Game INSTANCE = new Game();

    public void renderModel(Object tileEntity, double x, double y, double z, float partialTicks) {
    }
}
