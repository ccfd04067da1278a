package lunar.container;

import lunar.item.ItemStack;

/**
 * Slot access by slot index. Reads and writes go through the same index space.
 */
public interface InventoryAccess {
    ItemStack bridge$getStackInSlot(int slot);

    void bridge$setInventorySlotContents(int slot, ItemStack stack);
}
