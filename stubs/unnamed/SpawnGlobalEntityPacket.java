// Stand-in for the game's spawn global entity (S2C) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

/**
 * Built from raw fields rather than from an entity like the game's packet, with no byte-buffer
 * read or write.
 */
public class SpawnGlobalEntityPacket implements Packet<PlayPacketListener> {
    public int entityId;
    public int type;
    public int x;
    public int y;
    public int z;

    public SpawnGlobalEntityPacket(int entityId, int type, int x, int y, int z) {
        this.entityId = entityId;
        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getEntityId() {
        return this.entityId;
    }

    public int getType() {
        return this.type;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getZ() {
        return this.z;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleSpawnGlobalEntity(this);
    }

    @Override
    public String toString() {
        return "SpawnGlobalEntityPacket " + this.entityId + " " + this.type + " " + this.x + " " + this.y + " " + this.z;
    }
}
