// Stand-in for the game's client-side inventory for other window kinds.
package unnamed;

public class ContainerLocal extends InventoryBasic {
    public final String guiId;

    public ContainerLocal(String guiId, ChatComponent title, int size) {
        super(title, size);
        this.guiId = guiId;
    }
}
