// Stand-in for the game's MobSpawner tile entity.
package unnamed;

public class TileEntityMobSpawner extends TileEntity {
}
