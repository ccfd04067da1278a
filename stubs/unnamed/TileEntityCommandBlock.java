// Stand-in for the game's CommandBlock tile entity.
package unnamed;

public class TileEntityCommandBlock extends TileEntity {
}
