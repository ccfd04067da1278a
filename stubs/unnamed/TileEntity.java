// Stand-in for the game's tile entity: world, position and its NBT.
package unnamed;

public class TileEntity {
    public World world;
    public BlockPos pos;
    public NbtCompound nbt = new NbtCompound();

    public void setWorldObj(World world) {
        this.world = world;
    }

    public void setPos(BlockPos pos) {
        this.pos = pos;
    }

    public void readNbt(NbtCompound nbt) {
        this.nbt = nbt;
    }

    /**
     * Empty here; the game marks the chunk as changed.
     */
    public void markDirty() {
    }
}
