// Stand-in for the game's destroy entities (S13) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class DestroyEntitiesPacket implements Packet<PlayPacketListener> {
    public int[] entityIDs;

    public DestroyEntitiesPacket(int[] entityIDs) {
        this.entityIDs = entityIDs;
    }

    public int[] getEntityIDs() {
        return this.entityIDs;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleDestroyEntities(this);
    }

    @Override
    public String toString() {
        return "DestroyEntitiesPacket " + java.util.Arrays.toString(this.entityIDs);
    }
}
