// Stand-in for the game's FlowerPot tile entity.
package unnamed;

public class TileEntityFlowerPot extends TileEntity {
}
