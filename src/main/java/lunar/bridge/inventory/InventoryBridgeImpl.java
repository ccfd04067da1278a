package lunar.bridge.inventory;

import lunar.container.InventoryAccess;
import lunar.item.ItemStack;

import unnamed.og;
import unnamed.zx;

public class InventoryBridgeImpl implements InventoryAccess {

    public final og inv;

    public InventoryBridgeImpl(og inv) {
        this.inv = inv;
    }

    @Override
    public ItemStack bridge$getStackInSlot(int slot) {
        // Casting a null result gives null. A non-null stack that does not implement
        // ItemStack throws ClassCastException.
        return (ItemStack) inv.hhhsheapaphshhhpssshaephp(slot);
    }

    @Override
    public void bridge$setInventorySlotContents(int slot, ItemStack stack) {
        // The argument must be a zx, or the cast throws.
        inv.shsppaeppaeaaaespeaehhspa(slot, (zx) stack);
    }


}
