// Stand-in for the game's ender chest drawn as an item (TileEntityEnderChest).
package unnamed;

public class BlockModel {
}
