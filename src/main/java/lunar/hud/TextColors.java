/*
 * Packs two RGB colours into ARGB ints, with the background half transparent and the text opaque.
 */
package lunar.hud;

/**
 * A text element's two colours, each given as red, green and blue: its background and its text.
 */
public class TextColors {
  public final int background;
  public final int text;

  public TextColors(int backgroundRed, int backgroundGreen, int backgroundBlue, int textRed, int textGreen, int textBlue) {
    // No component is masked, so each must be 0 to 255 or it spills into the neighbouring channel.
    this.background = 0x80000000 | backgroundRed << 16 | backgroundGreen << 8 | backgroundBlue;
    this.text = 0xFF000000 | textRed << 16 | textGreen << 8 | textBlue;
  }

  public int getBackground() {
    return this.background;
  }

  public int getText() {
    return this.text;
  }
}
