// Stand-in for the game's translation shortcut.
package unnamed;

public class I18n {
    public static String format(String key, Object... args) {
        return Translator.translate(key, args);
    }
}
