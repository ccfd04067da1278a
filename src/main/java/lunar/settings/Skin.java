package lunar.settings;

import lunar.client.ClientUtils;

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

    public int getArgb(int position) {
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
        return other instanceof Skin && ((Skin) other).color == this.color;
    }

    @Override
    public int hashCode() {
        return this.color;
    }

    @Override
    public String toString() {
        return String.format("#%08X", this.color);
    }
}
