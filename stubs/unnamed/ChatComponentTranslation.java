// Stand-in for the game's translated chat component under the name the play handler uses.
package unnamed;

public class ChatComponentTranslation extends TranslatableComponent {
    public ChatComponentTranslation(String key, Object... args) {
        super(key, args);
    }
}
