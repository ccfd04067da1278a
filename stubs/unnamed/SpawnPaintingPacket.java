// Stand-in for the game's spawn painting (S10) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class SpawnPaintingPacket implements Packet<PlayPacketListener> {
    public int entityId;
    public BlockPos position;
    public Facing facing;
    public String title;

    public SpawnPaintingPacket(int entityId, BlockPos position, Facing facing, String title) {
        this.entityId = entityId;
        this.position = position;
        this.facing = facing;
        this.title = title;
    }

    public int getEntityId() {
        return this.entityId;
    }

    public BlockPos getPosition() {
        return this.position;
    }

    public Facing getFacing() {
        return this.facing;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleSpawnPainting(this);
    }

    @Override
    public String toString() {
        return "SpawnPaintingPacket " + this.entityId + " " + this.position + " " + this.facing + " " + this.title;
    }
}
