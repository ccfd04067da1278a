// Stand-in for the game's spawn player (S0C) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SpawnPlayerPacket implements Packet<PlayPacketListener> {
    public int entityId;
    public UUID playerId;
    public int x;
    public int y;
    public int z;
    public int yaw;
    public int pitch;
    public int currentItem;
    public List<DataWatcher.DataEntry> watchedObjects;

    public SpawnPlayerPacket(int entityId, UUID playerId, int x, int y, int z, int yaw, int pitch, int currentItem) {
        this.entityId = entityId;
        this.playerId = playerId;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.currentItem = currentItem;
        // Always empty here, while the game's packet carries the spawned player's watched data;
        // handlers see metadata only if something adds to this list.
        this.watchedObjects = new ArrayList<>();
    }

    public int getEntityId() {
        return this.entityId;
    }

    public UUID getPlayerId() {
        return this.playerId;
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

    public int getCurrentItem() {
        return this.currentItem;
    }

    public List<DataWatcher.DataEntry> getWatchedObjects() {
        return this.watchedObjects;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleSpawnPlayer(this);
    }

    @Override
    public String toString() {
        return "SpawnPlayerPacket " + this.entityId + " " + this.playerId + " " + this.x + " " + this.y + " " + this.z + " " + this.yaw + " " + this.pitch + " " + this.currentItem + " " + this.watchedObjects;
    }
}
