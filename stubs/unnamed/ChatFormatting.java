// Stand-in for the game's chat formatting codes; each prints as the section sign and its code.
package unnamed;

public enum ChatFormatting {
    BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'),
    DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'),
    OBFUSCATED('k'), BOLD('l'), STRIKETHROUGH('m'), UNDERLINE('n'), ITALIC('o'), RESET('r');

    private final String code;

    ChatFormatting(char code) {
        this.code = "\u00a7" + code;
    }

    /** The colour with this index (0 to 15), RESET for a negative index, or null for a higher one. */
    public static ChatFormatting getValueByColorIndex(int index) {
        return index >= 0 && index < 16 ? values()[index] : index < 0 ? RESET : null;
    }

    @Override
    public String toString() {
        return this.code;
    }
}
