// Stand-in for the game's scrolling list: rows of slotHeight from top to bottom, drawn and clicked by index.
package unnamed;

import org.lwjgl.input.Mouse;

public abstract class GuiSlot {
    public final GameClient mc;
    public final SoundHandler soundHandler;
    public int width;
    public int height;
    public int top;
    public int bottom;
    public final int slotHeight;
    public int amountScrolled;

    public GuiSlot(GameClient mc, int width, int height, int top, int bottom, int slotHeight) {
        this.mc = mc;
        this.soundHandler = mc.getSoundHandler();
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.slotHeight = slotHeight;
    }

    public interface Entry {
        void drawEntry(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected);

        boolean mouseClicked(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY);

        void mouseReleased(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY);

        void mouseDragged(int slotIndex, int mouseX, int mouseY);
    }

    public abstract int getSize();

    public Entry getListEntry(int index) {
        return null;
    }

    public int getListWidth() {
        return 220;
    }

    public int getScrollBarX() {
        return this.width / 2 + 124;
    }

    public int getContentHeight() {
        // Leaves out the header padding that Minecraft's GuiSlot adds to the content height.
        return this.getSize() * this.slotHeight;
    }

    public boolean isSelected(int slotIndex) {
        return false;
    }

    public void elementClicked(int slotIndex, boolean isDoubleClick, int mouseX, int mouseY) {
    }

    public void drawBackground() {
    }

    public void drawSlot(int slotIndex, int x, int y, int slotHeight, int mouseX, int mouseY) {
        // Draws through getListEntry, which gives null here unless overridden, whereas Minecraft's
        // GuiSlot leaves drawSlot to each subclass.
        this.getListEntry(slotIndex).drawEntry(slotIndex, x, y, this.getListWidth(), slotHeight, mouseX, mouseY, this.isSelected(slotIndex));
    }

    public void registerScrollButtons(int scrollUpId, int scrollDownId) {
    }

    public void actionPerformed(GuiButton button) {
    }

    public void tick() {
    }

    public int getLeft() {
        return this.width / 2 - this.getListWidth() / 2;
    }

    /** The index of the row under the point, or -1. */
    public int getSlotAt(int mouseX, int mouseY) {
        int row = (mouseY - this.top - 4 + this.amountScrolled) / this.slotHeight;
        boolean inside = mouseX >= this.getLeft() && mouseX <= this.getLeft() + this.getListWidth() && mouseY >= this.top && mouseY <= this.bottom;
        return inside && mouseY - this.top - 4 + this.amountScrolled >= 0 && row < this.getSize() ? row : -1;
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawBackground();
        for (int i = 0; i < this.getSize(); i++) {
            int y = this.top + 4 + i * this.slotHeight - this.amountScrolled;
            if (y + this.slotHeight >= this.top && y <= this.bottom) {
                this.drawSlot(i, this.getLeft(), y, this.slotHeight, mouseX, mouseY);
            }
        }
    }

    public boolean handleMouseClick(int mouseX, int mouseY, int button) {
        int slot = this.getSlotAt(mouseX, mouseY);
        return slot >= 0 && this.getListEntry(slot).mouseClicked(slot, mouseX, mouseY, button, mouseX - this.getLeft(), mouseY - this.top - 4 - slot * this.slotHeight);
    }

    public boolean handleMouseRelease(int mouseX, int mouseY, int button) {
        for (int i = 0; i < this.getSize(); i++) {
            // Each entry gets 0 and 0 as its relative coordinates, whereas Minecraft passes the
            // pointer's offset within that entry.
            this.getListEntry(i).mouseReleased(i, mouseX, mouseY, button, 0, 0);
        }
        return false;
    }

    /** A press of the left button on a row clicks it; the pointer is in display pixels. */
    public void handleMouseInput() {
        if (Mouse.isButtonDown(0)) {
            int mouseX = Mouse.getX() * this.width / ((Minecraft) this.mc).displayWidth;
            // LWJGL's Mouse.getY counts up from the bottom of the display, and this stub does not
            // flip it as Minecraft's screens do. isDoubleClick is always false here.
            int mouseY = Mouse.getY() * this.height / ((Minecraft) this.mc).displayHeight;
            int slot = this.getSlotAt(mouseX, mouseY);
            if (slot >= 0) {
                this.elementClicked(slot, false, mouseX, mouseY);
            }
        }
    }
}
