// Stand-in for the game's held item change (S09) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class HeldItemChangePacket implements Packet<PlayPacketListener> {
    public int slot;

    public HeldItemChangePacket(int slot) {
        this.slot = slot;
    }

    public int getSlot() {
        return this.slot;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleHeldItemChange(this);
    }

    @Override
    public String toString() {
        return "HeldItemChangePacket " + this.slot;
    }
}
