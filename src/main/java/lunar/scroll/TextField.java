package lunar.scroll;

import lunar.animation.ColorTween;
import lunar.config.Fonts;
import lunar.font.FontRenderer;
import lunar.gui.ComponentContainer;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;

public class TextField extends Widget {

  public String text;
  public final FontRenderer fontRenderer;

  public ColorTween colorScheme;
  public int textColor = 0xFFBEC3BD;

  public boolean focused;
  public boolean cursorEnabled;
  public int cursorTick;
  /*
   * Extra vertical offset applied to the drawn text.
   */
  public float yOffset = 0.0F;
  public boolean spaced;
  public String placeholder;

  public TextField(Widget parent, String text) {
    this(parent, text, Fonts.DEFAULT);
  }

  public TextField(Widget parent, String text, FontRenderer fontRenderer) {
    this(parent, text, fontRenderer, true);
  }

  public TextField(Widget parent, String text, FontRenderer fontRenderer, boolean spaced) {
    super(parent);
    // When spaced, a space is inserted between every character
    this.spaced = spaced;
    this.text = spaced ? text.replace("", " ").trim() : text;
    this.fontRenderer = fontRenderer;
    this.colorScheme = new ColorTween(0x805788D2, 0xFF4F94FC);
    // A click focuses the field and unfocuses the other fields beside it.
    this.setPressListener((mouseX, mouseY, button) -> {
      if (parent instanceof ComponentContainer) {
        for (Object child : ((ComponentContainer) parent).getChildren()) {
          if (child instanceof TextField) {
            ((TextField) child).setFocused(false);
          }
        }
      }
      this.focused = true;
      return true;
    });
  }

  // An input field: empty, showing the placeholder until something is typed.
  public TextField(Widget parent, FontRenderer fontRenderer, String placeholder, int textColor, int fillColor) {
    this(parent, "", fontRenderer, false);
    this.placeholder = placeholder;
  }

  public void setText(String text) {
    setText(text, !this.spaced);
  }

  /**
   * Unless raw is true this applies the constructor's spacing; the one-argument setText spaces the
   * text of a spaced field only.
   */
  public void setText(String text, boolean raw) {
    this.text = !raw ? text.replace("", " ").trim() : text;
  }

  @Override
  public void draw() {
    // Only this no-argument draw advances the cursor blink counter.
    this.cursorTick++;
  }

  @Override
  public void destroy() {
  }

  @Override
  public void keyTyped(char character, KeyInput keyInput) {
    // A focused field takes typed characters; Backspace removes the last.
    if (this.focused) {
      if (keyInput == KeyInput.KEY_BACK && !this.text.isEmpty()) {
        this.text = this.text.substring(0, this.text.length() - 1);
      } else if (character >= ' ') {
        this.text += character;
      }
    }
  }

  @Override
  public void draw(float mouseX, float mouseY, boolean hovered) {
    // Fill and border change together: fill 0x60 alpha while focused or while hovered and inside
    // containsPoint, and 0x20 otherwise.
    DrawUtil.drawRoundedRectWithBorder(this.x, this.y, this.width, this.height, 4.0f, 0, !this.focused && (!hovered || !this.containsPoint(mouseX, mouseY)) ? 0x20A2A2A2 : 0x60A2A2A2, this.colorScheme.getColor(this.focused || hovered && this.containsPoint(mouseX, mouseY)));

    float fontHeight = this.fontRenderer.getHeight();
    // This draws a shadow first, one pixel right and down in translucent black, and the main text
    // covers it. Centering measures the text without the cursor, so the underscore never shifts
    // it. The cursor shows while cursorTick / 6 is even: ticks 0-5 show it and ticks 6-11 hide it.
    this.fontRenderer.drawString(this.text + (this.cursorEnabled && this.focused && this.cursorTick / 6 % 2 == 0 ? "_" : ""), this.x + (this.width / 2.0f) + 1.0F - (this.fontRenderer.getStringWidth(this.text) / 2.0f), this.y + (this.height / 2.0f) - fontHeight + 1.0F + this.yOffset, 0x20000000);
    this.fontRenderer.drawString(this.text + (this.cursorEnabled && this.focused && this.cursorTick / 6 % 2 == 0 ? "_" : ""), this.x + (this.width / 2.0f) - (this.fontRenderer.getStringWidth(this.text) / 2.0f), this.y + (this.height / 2.0f) - fontHeight + this.yOffset, this.textColor);
    if (this.text.isEmpty() && this.placeholder != null) {
      this.fontRenderer.drawString(this.get(this.placeholder), this.x + 4.0f, this.y + (this.height / 2.0f) - fontHeight + this.yOffset, 0x80FFFFFF);
    }
  }

  public String getText() {
    return this.text;
  }

  public void setColorScheme(ColorTween colorScheme) {
    this.colorScheme = colorScheme;
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
  }

  public boolean isFocused() {
    return this.focused;
  }

  public void setFocused(boolean focused) {
    this.focused = focused;
  }

  public boolean isCursorEnabled() {
    return this.cursorEnabled;
  }

  public void setCursorEnabled(boolean cursorEnabled) {
    this.cursorEnabled = cursorEnabled;
  }

  public void setYOffset(float yOffset) {
    this.yOffset = yOffset;
  }
}
