/*
 * A one-line search box. A press on it focuses it, and the drag listener unfocuses it. While
 * focused, keyTyped appends allowed characters and Backspace removes the last one. Each call to
 * draw() advances a counter that makes the cursor blink. draw with coordinates renders the
 * background, outline, faded icon, and either the placeholder or the text.
 */
package lunar.scroll;

import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.BridgeAccess;
import lunar.client.CharUtil;
import lunar.font.FontRenderer;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;

/**
 * One-line search input with an icon: a press inside focuses it, a press outside unfocuses it, and
 * while focused typed characters are appended and Backspace deletes the last one.
 */
public class SearchField extends Widget {
    public final ResourceLocationBridge icon;
    public final FontRenderer font;
    /**
     * The key passed to get when drawing the placeholder.
     */
    public final String placeholderKey;
    public final int backgroundColor;
    public final int outlineColor;
    public String text = "";
    public boolean focused;
    /**
     * Counts calls to draw(), not real time, so the blink rate follows how often draw() is called.
     */
    public int tickCount;

    public SearchField(Widget parent, ResourceLocationBridge icon, FontRenderer font, String placeholderKey, int backgroundColor, int outlineColor) {
        super(parent);
        this.icon = icon;
        this.font = font;
        this.placeholderKey = placeholderKey;
        this.backgroundColor = backgroundColor;
        this.outlineColor = outlineColor;
        this.setPressListener((mouseX, mouseY, button) -> {
            // Any press delivered here focuses the field and is reported as handled.
            this.focused = true;
            return true;
        });
        this.setDragListener((mouseX, mouseY, button) -> {
            // The drag listener only unfocuses the field and never claims the event.
            this.focused = false;
            return false;
        });
    }

    @Override
    public void draw() {
        this.tickCount++;
    }

    @Override
    public void draw(float mouseX, float mouseY, boolean hovered) {
        DrawUtil.drawRoundedRect(this.x, this.y, this.width, this.height, 4.0F, this.backgroundColor);
        // && binds tighter than ||, so the outline brightens when the field is focused, or when it
        // is hovered and the pointer is inside it.
        DrawUtil.drawRoundedOutline(this.x, this.y, this.width, this.height, 4.0F, this.focused || hovered && this.containsPoint(mouseX, mouseY) ? 0x50FFFFFF : this.outlineColor);
        // Sets the colour state so the icon is drawn at 60% opacity.
        BridgeAccess.getGlStateManager().bridge$color(1.0F, 1.0F, 1.0F, 0.6F);
        // The icon is 6 in size, 4 in from the left and centred vertically.
        DrawUtil.drawTexture(this.icon, 6.0F, this.x + 4.0F, this.y + this.height / 2.0F - 3.0F);
        // Text is centred vertically using the font's height.
        float textY = this.y + this.height / 2.0F - this.font.getHeight() / 2.0F;
        // The placeholder shows only when the text is empty and the field is not focused. A
        // focused empty field shows just the cursor.
        if (this.text.isEmpty() && !this.focused) {
            this.font.drawString(this.get(this.placeholderKey), this.x + 14.0F, textY, 0x60FFFFFF);
        } else {
            // A cursor blinks after the text while focused.
            String shown = this.focused && this.tickCount / 6 % 2 == 0 ? this.text + "_" : this.text;
            this.font.drawString(shown, this.x + 14.0F, textY, -1);
        }
    }

    @Override
    public void keyTyped(char typedChar, KeyInput key) {
        if (!this.focused) {
            return;
        }
        // Backspace on an empty field does nothing.
        if (key == KeyInput.KEY_BACK) {
            if (!this.text.isEmpty()) {
                this.text = this.text.substring(0, this.text.length() - 1);
            }
        } else if (CharUtil.isAllowedCharacter(typedChar)) {
            this.text = this.text + typedChar;
        }
    }

    @Override
    public void destroy() {
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        // Replaces the text as given. Focus and the cursor are left unchanged.
        this.text = text;
    }

    public boolean isFocused() {
        return this.focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }
}
