// Stand-in for the game's window click packet (C0E): the slot clicked and the stack the client took, sent to the server.
package unnamed;

public class C0EPacketClickWindow implements Packet<NetHandler> {
    public final int windowId, slotId, button, mode;
    public final ItemStack clickedItem;

    public C0EPacketClickWindow(int windowId, int slotId, int button, int mode, ItemStack clickedItem) {
        this.windowId = windowId;
        this.slotId = slotId;
        this.button = button;
        this.mode = mode;
        this.clickedItem = clickedItem;
    }

    @Override
    public String toString() {
        return "C0EPacketClickWindow " + this.windowId + " " + this.slotId + " " + this.button + " " + this.mode + " " + this.clickedItem;
    }
}
