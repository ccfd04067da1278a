// Stand-in for the game's font renderer: prints each string drawn with its position and colour.
package unnamed;

import lunar.gui2.FontRendererBridge;

public class FontRenderer implements FontRendererBridge {
    public int fontHeight = 9;
    public boolean unicodeFlag;
    public boolean bidiFlag;

    public int getStringWidth(String s) {
        return (int) this.bridge$getStringWidth(s);
    }

    public int drawString(String s, int x, int y, int color) {
        return (int) this.bridge$drawString(s, x, y, color, false);
    }

    public void setUnicodeFlag(boolean unicodeFlag) {
        this.unicodeFlag = unicodeFlag;
    }

    public void setBidiFlag(boolean bidiFlag) {
        this.bidiFlag = bidiFlag;
    }

    @Override
    public float bridge$getStringWidth(String s) {
        // A flat 6 pixels per visible character, unlike the game's font, whose glyph widths vary.
        return 6 * lunar.bridge.TextFormat.stripFormatting(s).length();
    }

    @Override
    public float bridge$drawString(String s, float x, float y, int color, boolean shadow) {
        // Prints instead of drawing.
        System.out.printf("text \"%s\" %s %s #%08X%n", s, x, y, color);
        return x + this.bridge$getStringWidth(s);
    }

    @Override
    public void bridge$drawStringElements(String s, float x, float y, float width, boolean shadow) {
        this.bridge$drawString(s, x, y, 0xFFFFFFFF, shadow);
    }
}
