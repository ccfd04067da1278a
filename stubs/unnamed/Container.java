// Stand-in for the game's container menu: a window id and its slots.
package unnamed;

public class Container {
    public int windowId;
    public final Slot[] slots;
    public final int[] properties = new int[16];

    public Container(int size) {
        this.slots = new Slot[size];
        for (int i = 0; i < size; i++) {
            this.slots[i] = new Slot();
        }
    }

    public Slot getSlot(int index) {
        return this.slots[index];
    }

    public void putStackInSlot(int index, ItemStack stack) {
        this.slots[index].stack = stack;
    }

    public void putStacksInSlots(ItemStack[] stacks) {
        for (int i = 0; i < stacks.length && i < this.slots.length; i++) {
            this.slots[i].stack = stacks[i];
        }
    }

    public void updateProgressBar(int id, int value) {
        this.properties[id] = value;
    }
}
