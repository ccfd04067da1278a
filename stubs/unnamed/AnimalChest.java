// Stand-in for the game's horse chest inventory.
package unnamed;

public class AnimalChest extends InventoryBasic {
    public AnimalChest(ChatComponent title, int size) {
        super(title, size);
    }
}
