// Stand-in for the game's entity metadata (S1C) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EntityMetadataPacket implements Packet<PlayPacketListener> {
    public int entityId;
    public List<DataWatcher.DataEntry> dataWatcherEntries;

    /** The entity's flags byte (invisible is 0x20). */
    public EntityMetadataPacket(int entityId, byte flags) {
        this.entityId = entityId;
        this.dataWatcherEntries = new ArrayList<>();
        // Carries only entry 0, where the game's packet copies entries from an entity's watcher.
        this.dataWatcherEntries.add(new DataWatcher.DataEntry(0, flags));
    }

    public int getEntityId() {
        return this.entityId;
    }

    public List<DataWatcher.DataEntry> getDataWatcherEntries() {
        return this.dataWatcherEntries;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleEntityMetadata(this);
    }

    @Override
    public String toString() {
        return "EntityMetadataPacket " + this.entityId + " " + this.dataWatcherEntries;
    }
}
