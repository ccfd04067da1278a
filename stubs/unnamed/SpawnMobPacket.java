// Stand-in for the game's spawn mob (S0F) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Built from raw fields rather than from an entity like the game's packet, and it never reads or
 * writes a byte buffer.
 */
public class SpawnMobPacket implements Packet<PlayPacketListener> {
    public int entityId;
    public int entityType;
    public int x;
    public int y;
    public int z;
    public int yaw;
    public int pitch;
    public int headPitch;
    public int velX;
    public int velY;
    public int velZ;
    public List<DataWatcher.DataEntry> watchedObjects;

    public SpawnMobPacket(int entityId, int entityType, int x, int y, int z, int yaw, int pitch, int headPitch, int velX, int velY, int velZ) {
        this.entityId = entityId;
        this.entityType = entityType;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.headPitch = headPitch;
        this.velX = velX;
        this.velY = velY;
        this.velZ = velZ;
        // Starts empty, where the game's packet fills it from the entity's watched values; here
        // entries come only from callers adding to this public list.
        this.watchedObjects = new ArrayList<>();
    }

    public int getEntityId() {
        return this.entityId;
    }

    public int getEntityType() {
        return this.entityType;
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

    public int getHeadPitch() {
        return this.headPitch;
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

    public List<DataWatcher.DataEntry> getWatchedObjects() {
        return this.watchedObjects;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleSpawnMob(this);
    }

    @Override
    public String toString() {
        return "SpawnMobPacket " + this.entityId + " " + this.entityType + " " + this.x + " " + this.y + " " + this.z + " " + this.yaw + " " + this.pitch + " " + this.headPitch + " " + this.velX + " " + this.velY + " " + this.velZ + " " + this.watchedObjects;
    }
}
