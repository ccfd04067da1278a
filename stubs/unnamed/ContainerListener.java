// Stand-in for the game's menu listener (ICrafting): told of a menu's changed slots and properties.
package unnamed;

public interface ContainerListener {
    void slotChanged(AbstractContainerMenu menu, int index, ItemStack stack);

    void dataChanged(AbstractContainerMenu menu, int id, int value);
}
