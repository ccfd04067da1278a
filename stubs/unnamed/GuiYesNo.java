// Stand-in for the game's yes/no prompt: typing y or n answers it.
package unnamed;

public class GuiYesNo extends GuiScreen {
    public final GuiYesNoCallback parentScreen;
    public final String messageLine1;
    public final String messageLine2;
    public final int parentButtonClickedId;

    public GuiYesNo(GuiYesNoCallback parentScreen, String messageLine1, String messageLine2, int id) {
        this.parentScreen = parentScreen;
        this.messageLine1 = messageLine1;
        this.messageLine2 = messageLine2;
        this.parentButtonClickedId = id;
        System.out.println("prompt " + messageLine1 + " " + messageLine2);
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        // Answers on y or n, whereas Minecraft's prompt answers only through its buttons.
        if (typedChar == 'y' || typedChar == 'n') {
            this.parentScreen.confirmClicked(typedChar == 'y', this.parentButtonClickedId);
        }
    }
}
