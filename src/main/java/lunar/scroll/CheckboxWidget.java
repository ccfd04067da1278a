/*
 * Draws a boolean setting as a titled checkbox row and flips the setting on each press. The
 * constructor's press listener toggles the value, render only records bounds, and draw reads the
 * value each frame to decide whether to paint the check icon.
 */
package lunar.scroll;

import lunar.bridge3.BridgeAccess;
import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.settings.BooleanSetting2;

public class CheckboxWidget extends AbstractOptionWidget {

  public CheckboxWidget(BooleanSetting2 option, Widget parent) {
    super(option, parent);
    this.setPressListener((mouseX, mouseY, button) -> {
      // Casts and unboxes the current value, so the setting must hold a non-null Boolean or the
      // press throws.
      option.setValue(!(Boolean) option.getValue());
      return true;
    });
  }

  @Override
  public void render(final float x, final float y, final float width) {
    // Only stores bounds, using the height from getHeight; all painting happens in draw.
    super.setBounds(x, y, width, this.getHeight());
  }

  @Override
  public float getHeight() {
    return this.getOption().getVisibility().getAsBoolean() ? 0 : 14;
  }

  @Override
  public boolean isCompact() {
    return true;
  }

  @Override
  public void draw() {
  }

  @Override
  public void draw(float mouseX, float mouseY, boolean hovered) {
    // Titles that do not fit are drawn with the smaller font
    if (Fonts.getRegularFont().getStringWidth(this.option.getTitle()) + 10F > width - 20F)
      Fonts.getSmallFont().drawString(this.option.getTitle(), this.x + 20, this.y + 3F, 0xFFC1C0BE);
    else
      Fonts.getRegularFont().drawString(this.option.getTitle(), this.x + 20, this.y + 1.5F, 0xFFC1C0BE);
    // The 10x10 outline sits 2 pixels down and is opaque blue only when hovered inside containsPoint.
    DrawUtil.drawRoundedRectOutline(this.x, this.y + 2F, 10F, 10F, 5.0F, hovered && this.containsPoint(mouseX, mouseY) ? 0xFF4F94FC : 0xAA4F94FC, true, true, true, true);
    // Translucent inner fill, 8x8, one pixel inside the 10x10 outline.
    DrawUtil.drawRoundedRectCorners(this.x + 1F, this.y + 3F, 8F, 8F, 2.5F, 0x35FFFFFF, true, true, true, true);

    if ((Boolean) this.option.getValue()) {
      // The color is reset to opaque white first so an earlier color setting does not tint the
      // icon texture.
      BridgeAccess.getGlStateManager().bridge$color(1.0F, 1.0F, 1.0F, 1.0F);
      DrawUtil.drawTexture(BridgeAccess.getBridge().initResourceLocation("lunar", "icons/settings/checked-14x14.png"), 3F, this.x + 2, this.y + 3.5F);
    }
  }

  @Override
  public void keyTyped(char character, KeyInput keyInput) {
  }

  @Override
  public void destroy() {
  }
}
