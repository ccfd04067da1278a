// Stand-in for the game's realms screen proxy.
package unnamed;

public class GuiScreenRealmsProxy extends GuiScreen {
    public Object realmsScreen;

    public Object getRealmsScreen() {
        return this.realmsScreen;
    }
}
