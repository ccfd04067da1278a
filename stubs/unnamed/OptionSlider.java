// Stand-in for the game's option slider: shows the option's value; no dragging here.
package unnamed;

public class OptionSlider extends GuiButton {
    public final GameSettings.Options option;

    public OptionSlider(int id, int x, int y, GameSettings.Options option) {
        // Keeps no slider value, unlike the game's slider, which can be dragged.
        super(id, x, y, 150, 20, Minecraft.getMinecraft().gameSettings.getOptionDisplayString(option));
        this.option = option;
    }
}
