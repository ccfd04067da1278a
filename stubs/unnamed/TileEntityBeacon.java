// Stand-in for the game's Beacon tile entity.
package unnamed;

public class TileEntityBeacon extends TileEntity {
}
