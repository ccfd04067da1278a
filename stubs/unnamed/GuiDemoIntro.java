// Stand-in for the game's demo intro screen.
package unnamed;

public class GuiDemoIntro extends GuiScreen {
}
