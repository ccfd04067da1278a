// Stand-in for the game's chat component under its other name (IChatComponent as the play handler names it); every Component is one.
package unnamed;

public interface ChatComponent {
    String getFormattedText();

    String getPlainText();

    default String getUnformattedText() {
        return this.getPlainText();
    }
}
