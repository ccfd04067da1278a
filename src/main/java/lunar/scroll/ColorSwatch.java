/*
 * Shows one color from a Skin as a rounded outline and reports a press to its parent, which can
 * then mark this swatch as chosen.
 */
package lunar.scroll;

import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.settings.Skin;

public class ColorSwatch extends Widget {

  public final Skin colorSupplier;

  public ColorSwatch(Widget parent, Skin colorSupplier) {
    super(parent);
    this.colorSupplier = colorSupplier;
    // The parent must be a ColorSelector, or a press throws ClassCastException.
    this.setPressListener((mouseX, mouseY, button) -> {
      ((ColorSelector) parent).select(this);
      return true;
    });
  }

  public int getColor(float partialTicks) {
    return this.colorSupplier.getColor(partialTicks);
  }

  @Override
  public void draw() {
  }

  /**
   * The copy reuses this swatch's parent and the same Skin reference, so both swatches draw from
   * one color source.
   */
  public ColorSwatch copy() {
    return new ColorSwatch(this.parent, this.colorSupplier);
  }

  @Override
  public void draw(float mouseX, float mouseY, boolean hovered) {
    DrawUtil.drawRoundedRectOutline(this.x, this.y, this.width, this.height, 5.0F, this.colorSupplier.getColor(this.x + this.y), true, true, true, true);
    DrawUtil.drawRoundedRectCorners(this.x + 1.0F, this.y + 1.0F, this.width - 2.0F, this.height - 2.0F, 2.5F, 0xAFFFFFFF, true, true, true, true);
  }

  @Override
  public void keyTyped(char character, KeyInput keyInput) {
  }

  @Override
  public void destroy() {
  }

  @Override
  public Object clone() {
    return this.copy();
  }
}
