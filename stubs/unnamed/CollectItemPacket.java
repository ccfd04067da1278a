// Stand-in for the game's collect item (S0D) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class CollectItemPacket implements Packet<PlayPacketListener> {
    public int collectedEntityId;
    public int collectorEntityId;

    public CollectItemPacket(int collectedEntityId, int collectorEntityId) {
        this.collectedEntityId = collectedEntityId;
        this.collectorEntityId = collectorEntityId;
    }

    public int getCollectedEntityId() {
        return this.collectedEntityId;
    }

    public int getCollectorEntityId() {
        return this.collectorEntityId;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleCollectItem(this);
    }

    @Override
    public String toString() {
        return "CollectItemPacket " + this.collectedEntityId + " " + this.collectorEntityId;
    }
}
