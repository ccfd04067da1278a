// Stand-in for the game's disconnected screen: the reason is printed as the screen shows it.
package unnamed;

public class GuiDisconnected extends GuiScreen {
    public final GuiScreen parentScreen;
    public final String reasonKey;
    public final ChatComponent message;

    public GuiDisconnected(GuiScreen parentScreen, String reasonKey, ChatComponent message) {
        this.parentScreen = parentScreen;
        this.reasonKey = reasonKey;
        this.message = message;
        System.out.println("disconnected " + I18n.format(reasonKey) + ": " + message.getFormattedText());
    }
}
