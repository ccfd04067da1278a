// Stand-in for the game's plain text chat component under the name the play handler uses.
package unnamed;

public class ChatComponentText extends TextComponent {
    public ChatComponentText(String text) {
        super(text);
    }
}
