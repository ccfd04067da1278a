// Stand-in for the game's Banner tile entity.
package unnamed;

public class TileEntityBanner extends TileEntity {
}
