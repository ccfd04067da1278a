// Stand-in for the game's player inventory under the name the anvil menu uses: InventoryPlayer holds it.
package unnamed;

public abstract class Inventory implements Container {
}
