// Stand-in for the game's set slot (S2F) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

/**
 * Unlike the game's packet, it never reads or writes a byte buffer; its fields come only from this
 * constructor.
 */
public class SetSlotPacket implements Packet<PlayPacketListener> {
    public int windowId;
    public int slot;
    public ItemStack itemStack;

    public SetSlotPacket(int windowId, int slot, ItemStack itemStack) {
        this.windowId = windowId;
        this.slot = slot;
        this.itemStack = itemStack;
    }

    public int getWindowId() {
        return this.windowId;
    }

    public int getSlot() {
        return this.slot;
    }

    public ItemStack getItemStack() {
        return this.itemStack;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleSetSlot(this);
    }

    @Override
    public String toString() {
        return "SetSlotPacket " + this.windowId + " " + this.slot + " " + this.itemStack;
    }
}
