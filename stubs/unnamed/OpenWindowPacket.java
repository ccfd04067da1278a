// Stand-in for the game's open window (S2D) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class OpenWindowPacket implements Packet<PlayPacketListener> {
    public int windowId;
    public String guiId;
    public int slotCount;
    public int entityId;
    public ChatComponent windowTitle;

    public OpenWindowPacket(int windowId, String guiId, int slotCount, int entityId, ChatComponent windowTitle) {
        this.windowId = windowId;
        this.guiId = guiId;
        this.slotCount = slotCount;
        this.entityId = entityId;
        this.windowTitle = windowTitle;
    }

    public int getWindowId() {
        return this.windowId;
    }

    public String getGuiId() {
        return this.guiId;
    }

    public int getSlotCount() {
        return this.slotCount;
    }

    public int getEntityId() {
        return this.entityId;
    }

    public ChatComponent getWindowTitle() {
        return this.windowTitle;
    }

    public boolean hasSlots() {
        return this.slotCount > 0;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleOpenWindow(this);
    }

    @Override
    public String toString() {
        return "OpenWindowPacket " + this.windowId + " " + this.guiId + " " + this.slotCount + " " + this.entityId + " " + this.windowTitle;
    }
}
