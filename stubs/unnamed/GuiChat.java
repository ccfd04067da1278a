// Stand-in for the game's chat screen.
package unnamed;

public class GuiChat extends GuiScreen {
    public String[] completions = new String[0];

    public void onAutocompleteResponse(String[] matches) {
        this.completions = matches;
    }
}
