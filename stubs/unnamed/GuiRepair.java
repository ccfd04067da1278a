// Stand-in for the game's anvil screen (GuiRepair): the repair menu's slots, the name field and the cost line.
package unnamed;

import io.netty.buffer.Unpooled;
import org.lwjgl.input.Keyboard;

public class GuiRepair extends GuiScreen implements ContainerListener {
    public final RepairMenu anvil;
    public final ClientPlayer player;
    public final int xSize = 176;
    public final int ySize = 166;
    public String name = "";

    public GuiRepair(ClientPlayer player, World world) {
        this.player = player;
        this.anvil = new RepairMenu(player.inventory, world, player);
        this.anvil.addListener(this);
        player.openContainer = this.anvil;
    }

    public int guiLeft() {
        return (this.width - this.xSize) / 2;
    }

    public int guiTop() {
        return (this.height - this.ySize) / 2;
    }

    /** Typing edits the name field (backspace deletes); each change renames the item and tells the server. */
    @Override
    public void keyTyped(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_BACK && !this.name.isEmpty()) {
            this.name = this.name.substring(0, this.name.length() - 1);
        } else if (typedChar >= ' ' && this.name.length() < 30) {
            this.name += typedChar;
        } else {
            super.keyTyped(typedChar, keyCode);
            return;
        }
        this.renameItem();
    }

    public void renameItem() {
        String text = this.name;
        Slot slot = this.anvil.getSlot(0);
        if (slot.hasItem() && !slot.getItem().hasCustomHoverName() && text.equals(slot.getItem().getHoverName())) {
            text = "";
        }
        this.anvil.setItemName(text);
        this.player.sendQueue.sendPacket(new ClientCustomPayloadPacket("MC|ItemName", new PacketBuffer(Unpooled.buffer()).writeString(text)));
    }

    /** A click on a slot: the game sends the window click and the menu moves the stack. */
    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        for (int i = 0; i < this.anvil.slots.size(); i++) {
            Slot slot = this.anvil.getSlot(i);
            int x = this.guiLeft() + slot.x;
            int y = this.guiTop() + slot.y;
            if (mouseX >= x - 1 && mouseX < x + 17 && mouseY >= y - 1 && mouseY < y + 17) {
                ItemStack taken = this.anvil.slotClick(i, this.player);
                this.player.sendQueue.sendPacket(new C0EPacketClickWindow(this.anvil.windowId, i, mouseButton, 0, taken));
                return;
            }
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        FontRenderer font = this.mc.fontRendererObj;
        font.bridge$drawString("Repair", this.guiLeft() + 60, this.guiTop() + 6, 4210752, false);
        font.bridge$drawString(this.name, this.guiLeft() + 62, this.guiTop() + 24, -1, false);
        if (this.anvil.maximumCost > 0) {
            int color = 8453920;
            boolean shown = true;
            // The game builds this text and the other labels from its translations; here they are
            // fixed English.
            String text = "Enchantment Cost: " + this.anvil.maximumCost;
            if (this.anvil.maximumCost >= 40 && !this.player.abilities.instabuild) {
                text = "Too Expensive!";
                color = 16736352;
            } else if (!this.anvil.getSlot(2).hasItem()) {
                shown = false;
            } else if (!this.anvil.getSlot(2).mayPickup(this.player)) {
                color = 16736352;
            }
            if (shown) {
                font.bridge$drawString(text, this.guiLeft() + this.xSize - 8 - font.bridge$getStringWidth(text), this.guiTop() + 67, color, true);
            }
        }
    }

    @Override
    public void onGuiClosed() {
        this.anvil.removed(this.player);
        this.player.openContainer = this.player.inventoryContainer;
    }

    /** The first slot's item gives the name field its name; an empty slot clears it. */
    @Override
    public void slotChanged(AbstractContainerMenu menu, int index, ItemStack stack) {
        if (index == 0) {
            this.name = stack == null ? "" : stack.getHoverName();
            if (stack != null) {
                this.renameItem();
            }
        }
    }

    @Override
    public void dataChanged(AbstractContainerMenu menu, int id, int value) {
    }
}
