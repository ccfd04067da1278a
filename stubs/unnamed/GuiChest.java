// Stand-in for the game's chest screen.
package unnamed;

public class GuiChest extends GuiScreen {
    public final InventoryBasic inventory;

    public GuiChest(InventoryBasic inventory) {
        this.inventory = inventory;
    }
}
