// Stand-in for the game's singleplayer world list; no integrated server here, so it lists no worlds.
package unnamed;

public class GuiSelectWorld extends GuiScreen {
    public final GuiScreen parent;

    public GuiSelectWorld(GuiScreen parent) {
        this.parent = parent;
    }
}
