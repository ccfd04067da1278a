// Stand-in for the game's use bed (S0A) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class UseBedPacket implements Packet<PlayPacketListener> {
    public int playerId;
    public BlockPos bedPosition;

    public UseBedPacket(int playerId, BlockPos bedPosition) {
        this.playerId = playerId;
        this.bedPosition = bedPosition;
    }

    public BlockPos getBedPosition() {
        return this.bedPosition;
    }

    public EntityPlayer getPlayer(World world) {
        return (EntityPlayer) world.getEntityByID(this.playerId);
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleUseBed(this);
    }

    @Override
    public String toString() {
        return "UseBedPacket " + this.playerId + " " + this.bedPosition;
    }
}
