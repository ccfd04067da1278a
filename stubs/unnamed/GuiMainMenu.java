// Stand-in for the game's main menu.
package unnamed;

public class GuiMainMenu extends GuiScreen {
}
