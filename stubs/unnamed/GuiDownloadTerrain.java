// Stand-in for the game's terrain download screen.
package unnamed;

public class GuiDownloadTerrain extends GuiScreen {
    public final NetHandlerPlayClient netHandler;

    public GuiDownloadTerrain(NetHandlerPlayClient netHandler) {
        this.netHandler = netHandler;
    }
}
