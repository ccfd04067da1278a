// Stand-in for the game's spawn object (S0E) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

/**
 * Built from raw fields rather than from an entity like the game's packet, and it never reads or
 * writes a byte buffer.
 */
public class SpawnObjectPacket implements Packet<PlayPacketListener> {
    public int entityId;
    public int type;
    public int x;
    public int y;
    public int z;
    public int yaw;
    public int pitch;
    public int data;
    /**
     * The game's packet sends velocity only when data is above zero; here these fields are kept
     * whatever the data.
     */
    public int velX;
    public int velY;
    public int velZ;

    public SpawnObjectPacket(int entityId, int type, int x, int y, int z, int yaw, int pitch, int data, int velX, int velY, int velZ) {
        this.entityId = entityId;
        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.data = data;
        this.velX = velX;
        this.velY = velY;
        this.velZ = velZ;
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

    public int getYaw() {
        return this.yaw;
    }

    public int getPitch() {
        return this.pitch;
    }

    public int getData() {
        return this.data;
    }

    public int getVelX() {
        return this.velX;
    }

    public int getVelY() {
        return this.velY;
    }

    public int getVelZ() {
        return this.velZ;
    }

    public void setData(int data) {
        this.data = data;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleSpawnObject(this);
    }

    @Override
    public String toString() {
        return "SpawnObjectPacket " + this.entityId + " " + this.type + " " + this.x + " " + this.y + " " + this.z + " " + this.yaw + " " + this.pitch + " " + this.data + " " + this.velX + " " + this.velY + " " + this.velZ;
    }
}
