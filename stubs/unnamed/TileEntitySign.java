// Stand-in for the game's sign tile entity: four lines of text.
package unnamed;

public class TileEntitySign extends TileEntity {
    public final ChatComponent[] signText = new ChatComponent[] {new ChatComponentText(""), new ChatComponentText(""), new ChatComponentText(""), new ChatComponentText("")};
    public boolean isEditable = true;

    public boolean isEditable() {
        return this.isEditable;
    }
}
