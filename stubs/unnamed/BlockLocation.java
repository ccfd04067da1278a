// Stand-in for the game's block source (IBlockSource): a dispenser's world, position and metadata.
package unnamed;

public class BlockLocation {
    public final World world;
    public final BlockPos pos;

    public BlockLocation(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    public World getWorld() {
        return this.world;
    }

    public BlockPos getPos() {
        return this.pos;
    }

    public int getMetadata() {
        return this.world.getBlockState(this.pos).meta;
    }
}
