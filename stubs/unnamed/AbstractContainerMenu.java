// Stand-in for the game's menu (Container): a window id, slots over inventories, listeners and properties; clicks move stacks through the cursor.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AbstractContainerMenu {
    public int windowId;
    public final List<Slot> slots = new ArrayList<>();
    public final List<ContainerListener> listeners = new ArrayList<>();
    public final List<ItemStack> lastSlots = new ArrayList<>();
    public final int[] properties = new int[16];

    public AbstractContainerMenu() {
    }

    /** A plain window of the given number of slots. */
    public AbstractContainerMenu(int size) {
        SimpleContainer container = new SimpleContainer("", false, size);
        for (int i = 0; i < size; i++) {
            this.addSlot(new Slot(container, i, 0, 0));
        }
    }

    public Slot addSlot(Slot slot) {
        this.slots.add(slot);
        this.lastSlots.add(null);
        return slot;
    }

    public Slot getSlot(int index) {
        return this.slots.get(index);
    }

    public void putStackInSlot(int index, ItemStack stack) {
        this.getSlot(index).set(stack);
    }

    public void putStacksInSlots(ItemStack[] stacks) {
        for (int i = 0; i < stacks.length && i < this.slots.size(); i++) {
            this.getSlot(i).set(stacks[i]);
        }
    }

    public void updateProgressBar(int id, int value) {
        this.setProperty(id, value);
    }

    public void setProperty(int id, int value) {
        this.properties[id] = value;
    }

    public void addListener(ContainerListener listener) {
        this.listeners.add(listener);
    }

    public void onInventoryChanged(Container container) {
        this.broadcastChanges();
    }

    /** Each slot whose stack is another than last seen is told to the listeners. */
    public void broadcastChanges() {
        for (int i = 0; i < this.slots.size(); i++) {
            ItemStack stack = this.getSlot(i).getItem();
            // Compared by reference, so a stack changed in place, such as by a new count, is not
            // reported, where the game compares stacks by content and keeps a copy.
            if (stack != this.lastSlots.get(i)) {
                this.lastSlots.set(i, stack);
                for (ContainerListener listener : this.listeners) {
                    listener.slotChanged(this, i, stack);
                }
            }
        }
    }

    public void removed(Player player) {
    }

    public boolean stillValid(Player player) {
        return true;
    }

    public ItemStack quickMoveStack(Player player, int index) {
        return null;
    }

    /** A left click on a slot: an empty cursor takes the slot's stack if the slot lets it go; otherwise the cursor's stack is placed. */
    public ItemStack slotClick(int index, Player player) {
        Slot slot = this.getSlot(index);
        InventoryPlayer inventory = player.inventory;
        if (inventory.itemStack == null) {
            ItemStack stack = slot.getItem();
            if (stack != null && slot.mayPickup(player)) {
                inventory.setItemStack(stack);
                slot.set(null);
                slot.onTake(player, stack);
                return stack;
            }
        } else if (slot.getItem() == null && slot.mayPlace(inventory.itemStack)) {
            slot.set(inventory.itemStack);
            inventory.setItemStack(null);
        }
        return null;
    }

    /** Moves the stack into the first free slots of the range, from its end when reverse; false if nothing fitted. */
    public boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        // Matching stacks in the range are never topped up here, where the game merges into them
        // before it uses an empty slot.
        for (int i = reverse ? end - 1 : start; reverse ? i >= start : i < end; i += reverse ? -1 : 1) {
            Slot slot = this.getSlot(i);
            if (!slot.hasItem() && slot.mayPlace(stack)) {
                slot.set(stack.copy());
                stack.count = 0;
                return true;
            }
        }
        return false;
    }
}
