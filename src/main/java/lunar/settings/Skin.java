/*
 * Holds one ARGB int and draws fills and centred text in it. Almost every method goes through
 * getColor, which ignores its position here, so a subclass that overrides getColor changes fills,
 * text and the channel getters together. drawText alone reads the field directly.
 */
package lunar.settings;

import lunar.client.ClientUtils;
import lunar.client.Color2;
import lunar.gui.DrawUtil;

/**
 * A colour value of a setting: an ARGB colour, the same at every position of what it fills.
 */
public class Skin {
    public final int color;

    public Skin(int color) {
        this.color = color;
    }

    /**
     * The colour at a position along the drawn shape, e.g. x + y.
     */
    public int getColor(float position) {
        return this.color;
    }

    public float getRed(float position) {
        return Color2.red(this.getColor(position));
    }

    public float getGreen(float position) {
        return Color2.green(this.getColor(position));
    }

    public float getBlue(float position) {
        return Color2.blue(this.getColor(position));
    }

    public float getAlpha(float position) {
        return Color2.alpha(this.getColor(position));
    }

    public int getTextColor(float position) {
        return this.getColor(position);
    }

    /**
     * Fills the box in this colour.
     */
    public void draw(float x, float y, float width, float height) {
        // Passes x + y as the position, as the string methods below do.
        DrawUtil.drawRect(x, y, width, height, this.getColor(x + y));
    }

    /**
     * Fills the box; unless flat, a shadow one pixel below and right first.
     */
    public void draw(float x, float y, float width, float height, boolean flat) {
        if (!flat) {
            // Drawn before the fill, so the fill lies on top of it.
            DrawUtil.drawRect(x + 1.0F, y + 1.0F, width, height, 0x40000000);
        }
        this.draw(x, y, width, height);
    }

    /**
     * Draws the text centred on x in this colour, without and with shadow.
     */
    public void drawString(String text, float x, float y) {
        ClientUtils.getFontRenderer().drawCenteredString(text, x, y, this.getColor(x + y));
    }

    public void drawStringWithShadow(String text, float x, float y) {
        ClientUtils.getFontRenderer().drawCenteredShadow(text, x, y, this.getColor(x + y));
    }

    public int getArgb(int position) {
        // Widens the int position to a float; with this getColor the result is always color.
        return this.getColor(position);
    }

    /**
     * Draws the text centred on x in this colour.
     */
    public void drawText(String text, int x, int y) {
        ClientUtils.getFontRenderer().drawCenteredString(text, x, y, this.color);
    }

    @Override
    public boolean equals(Object other) {
        // Two skins are equal exactly when their ints match, and hashCode returns that same int,
        // so the two agree.
        return other instanceof Skin && ((Skin) other).color == this.color;
    }

    @Override
    public int hashCode() {
        return this.color;
    }

    @Override
    public String toString() {
        // %X prints the int's two's-complement bits, so -1 gives #FFFFFFFF and 0xFF00FF00 gives
        // #FF00FF00.
        return String.format("#%08X", this.color);
    }
}
