// Stand-in for the game's result inventory (InventoryCraftResult): one stack, whatever slot index is asked.
package unnamed;

public class ResultContainer extends SimpleContainer {
    public ResultContainer() {
        super("Result", false, 1);
    }

    @Override public ItemStack getItem(int slot) { return super.getItem(0); }
    @Override public void setItem(int slot, ItemStack stack) { super.setItem(0, stack); }
    @Override public ItemStack removeItemNoUpdate(int slot) { return super.removeItemNoUpdate(0); }
}
