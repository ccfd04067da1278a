// Stand-in for the game's inventory (IInventory): numbered slots of stacks; a change is reported through setChanged.
package unnamed;

public interface Container extends og {
    int getContainerSize();

    ItemStack getItem(int slot);

    void setItem(int slot, ItemStack stack);

    ItemStack removeItemNoUpdate(int slot);

    void setChanged();

    @Override
    default zx hhhsheapaphshhhpssshaephp(int slot) {
        return this.getItem(slot);
    }

    @Override
    default void shsppaeppaeaaaespeaehhspa(int slot, zx stack) {
        this.setItem(slot, (ItemStack) stack);
    }
}
