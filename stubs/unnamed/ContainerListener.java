// Stand-in for the game's menu listener (ICrafting): told of a menu's changed properties.
package unnamed;

public interface ContainerListener {
    void dataChanged(AbstractContainerMenu menu, int id, int value);
}
