/*
 * Maps each chat formatting code to its printable form for building strings, and strips such codes
 * from text.
 */
package lunar.bridge;

import java.util.regex.Pattern;

/**
 * Chat formatting codes; each prints as the section sign and its code.
 */
public enum TextFormat {
    BLACK('0'),
    DARK_BLUE('1'),
    DARK_GREEN('2'),
    DARK_AQUA('3'),
    DARK_RED('4'),
    DARK_PURPLE('5'),
    GOLD('6'),
    GRAY('7'),
    DARK_GRAY('8'),
    BLUE('9'),
    GREEN('a'),
    AQUA('b'),
    RED('c'),
    LIGHT_PURPLE('d'),
    YELLOW('e'),
    WHITE('f'),
    OBFUSCATED('k'),
    BOLD('l'),
    STRIKETHROUGH('m'),
    UNDERLINE('n'),
    ITALIC('o'),
    RESET('r');

    /**
     * Case-insensitive, so the section sign followed by C or c both match; the class covers
     * exactly the enum's codes 0-9, a-f, k-o and r.
     */
    private static final Pattern FORMATTING_CODE = Pattern.compile("(?i)\u00a7[0-9A-FK-OR]");
    private final String code;

    TextFormat(char code) {
        this.code = "\u00a7" + code;
    }

    public static String stripFormatting(String text) {
        // Null stays null; e.g. "§cHello §lworld" becomes "Hello world", while a section sign
        // before any other character stays.
        return text == null ? null : FORMATTING_CODE.matcher(text).replaceAll("");
    }

    @Override
    public String toString() {
        return this.code;
    }
}
