// Stand-in for the game's Skull tile entity.
package unnamed;

public class TileEntitySkull extends TileEntity {
}
