// Stand-in for the game's multiplayer server list screen.
package unnamed;

public class GuiMultiplayer extends GuiScreen {
    public final GuiScreen parent;

    public GuiMultiplayer(GuiScreen parent) {
        this.parent = parent;
    }
}
