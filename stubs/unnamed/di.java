// Stand-in for the game's translation lookup under its obfuscated name (di): the game's translator.
package unnamed;

public class di {
    public static String ahhpesashapphpssssaseesss(String key) {
        return Translator.translate(key);
    }
}
