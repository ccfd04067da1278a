/*
 * Draws a single text box: a background rectangle of the element's size with the text inset by 2,
 * showing the live value in game and sample text on the settings screens.
 */
package lunar.hud;

import com.google.common.collect.ImmutableList;

import java.util.List;

import lunar.client.ClientUtils;
import lunar.gui.DrawUtil;
import lunar.math.Vec2d;

/**
 * A HUD element that shows one line of text, its own context in the HUD: its value in game, its
 * preview on the settings screens. An empty value draws nothing.
 */
public abstract class HudElement extends AnchoredHudElement {

  public HudElement(boolean defaultActive, Anchor anchor) {
    super(defaultActive, anchor);
    // Forces both the default and the current enabled value on, whatever defaultActive was.
    if (isEnabledByDefault()) {
      enabledSetting.defaultValue = true;
      enabledSetting.value = true;
    }
    // This runs inside a subclass's super call, before the subclass's own field initialisers, so
    // init overrides must not rely on those fields.
    init();
  }

  /**
   * Sets the element's size and offset; runs once, at the end of construction.
   */
  public void init() {
  }

  public abstract String getDisplayValue();

  public abstract String getPreviewText();

  public abstract TextColors getColors();

  public boolean isEnabledByDefault() {
    return false;
  }

  public String getName() {
    return getConfig().getName();
  }

  public String getServerHost() {
    return null;
  }

  @Override
  public void draw(Vec2d screen, float x, float y) {
    drawText(getDisplayValue(), x, y);
  }

  @Override
  public void drawAt(Vec2d screen, float x, float y) {
    drawText(getPreviewText(), x, y);
  }

  public void drawText(String text, float x, float y) {
    if (text == null || text.isEmpty()) return;
    TextColors colors = getColors();
    // The box uses the unscaled size, because the scale transform is already applied.
    DrawUtil.drawRect(x, y, getWidth(), getHeight(), colors.getBackground());
    ClientUtils.getFontRenderer().bridge$drawString(text, x + 2, y + 2, colors.getText(), true);
  }

  @Override
  public List getBaseSettings() {
    return ImmutableList.of();
  }

  @Override
  public void render(float x, float y, float width, float height, float mouseX, float mouseY, boolean hovered) {
  }
}
