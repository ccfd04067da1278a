// Stand-in for the game's player inventory: 36 main slots, the held slot and the stack on the cursor.
package unnamed;

import java.util.Arrays;
import java.util.List;

import lunar.Q.PlayerInventory;

public class InventoryPlayer extends Inventory implements PlayerInventory {
    public final ItemStack[] mainInventory = new ItemStack[36];
    public final ItemStack[] armorInventory = new ItemStack[4];
    public int currentItem;
    public ItemStack itemStack;

    public static int getHotbarSize() {
        return 9;
    }

    public ItemStack getCurrentItem() {
        return this.currentItem >= 0 && this.currentItem < 9 ? this.mainInventory[this.currentItem] : null;
    }

    /** Slots 0-35 the main inventory, 36-39 the armor. */
    @Override public int getContainerSize() { return 40; }
    @Override public ItemStack getItem(int slot) { return slot < 36 ? this.mainInventory[slot] : this.armorInventory[slot - 36]; }

    @Override
    public void setItem(int slot, ItemStack stack) {
        if (slot < 36) {
            this.mainInventory[slot] = stack;
        } else {
            this.armorInventory[slot - 36] = stack;
        }
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        ItemStack stack = this.getItem(slot);
        this.setItem(slot, null);
        return stack;
    }

    /**
     * Does nothing, whereas Minecraft's player inventory marks itself changed here.
     */
    @Override public void setChanged() { }

    public void setItemStack(ItemStack stack) {
        this.itemStack = stack;
    }

    @Override public List bridge$getMainInventory() { return Arrays.asList(this.mainInventory); }
    @Override public List bridge$getArmorInventory() { return Arrays.asList(this.armorInventory); }
}
