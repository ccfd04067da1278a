// Stand-in for the game's option button: a short button that may stand for an option.
package unnamed;

public class OptionButton extends GuiButton {
    public final GameSettings.Options option;

    public OptionButton(int id, int x, int y, String text) {
        this(id, x, y, null, text);
    }

    public OptionButton(int id, int x, int y, GameSettings.Options option, String text) {
        super(id, x, y, 150, 20, text);
        this.option = option;
    }

    public GameSettings.Options getOption() {
        return this.option;
    }
}
