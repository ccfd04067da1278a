// Stand-in for the game's sign editor screen.
package unnamed;

public class GuiEditSign extends GuiScreen {
    public final TileEntitySign sign;

    public GuiEditSign(TileEntitySign sign) {
        this.sign = sign;
    }
}
