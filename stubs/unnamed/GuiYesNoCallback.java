// Stand-in for the game's yes/no answer callback.
package unnamed;

public interface GuiYesNoCallback {
    void confirmClicked(boolean result, int id);
}
