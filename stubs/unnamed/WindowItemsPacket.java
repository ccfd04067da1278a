// Stand-in for the game's window items (S30) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

/**
 * Nothing is read from or written to bytes here, unlike the game's packet, which the network
 * decodes.
 */
public class WindowItemsPacket implements Packet<PlayPacketListener> {
    public int windowId;
    public ItemStack[] itemStacks;

    public WindowItemsPacket(int windowId, ItemStack[] itemStacks) {
        this.windowId = windowId;
        this.itemStacks = itemStacks;
    }

    public int getWindowId() {
        return this.windowId;
    }

    public ItemStack[] getItemStacks() {
        return this.itemStacks;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleWindowItems(this);
    }

    @Override
    public String toString() {
        return "WindowItemsPacket " + this.windowId + " " + java.util.Arrays.toString(this.itemStacks);
    }
}
