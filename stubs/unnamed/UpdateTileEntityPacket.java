// Stand-in for the game's update tile entity (S35) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class UpdateTileEntityPacket implements Packet<PlayPacketListener> {
    public BlockPos position;
    public int action;
    public NbtCompound nbt;

    public UpdateTileEntityPacket(BlockPos position, int action, NbtCompound nbt) {
        this.position = position;
        this.action = action;
        this.nbt = nbt;
    }

    public BlockPos getPosition() {
        return this.position;
    }

    public int getAction() {
        return this.action;
    }

    public NbtCompound getNbt() {
        return this.nbt;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleUpdateTileEntity(this);
    }

    @Override
    public String toString() {
        return "UpdateTileEntityPacket " + this.position + " " + this.action + " " + this.nbt;
    }
}
