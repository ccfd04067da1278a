package lunar.container;

import lunar.item.ItemStack;

/**
 * Slot access by index i. Reads and writes go through the same index space.
 */
public interface InventoryAccess {
    ItemStack bridge$getStackInSlot(int i);

    void bridge$setInventorySlotContents(int i, ItemStack result);
}
