/*
 * Widget that draws a rounded box filled from a colour tween, then centred text twice, once as a
 * shadow and once as the face. The stored text is spaced out both in the constructor and in
 * setText, and setHovered can force the hover colour whatever the mouse does.
 */
package lunar.hud3;

import lunar.animation.ColorTween;
import lunar.font.FontRenderer;
import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;

public class ButtonElement extends Widget {

    public String text;

    public final FontRenderer font;

    public ColorTween color = new ColorTween(0xFF118AB0, 0xFF439CBB);

    public int outlineColor = 0xFF439CBB;

    public boolean hovered;

    public ButtonElement(Widget parent, String text) {
        this(parent, text, Fonts.getButtonFont());
    }

    public ButtonElement(Widget parent, String text, FontRenderer font) {
        super(parent);
        // Puts a space between every character
        this.text = text.replace("", " ").trim();
        this.font = font;
    }

    public void setText(String text) {
        // For "OK" the replace gives " O K " and trim leaves "O K". An empty string stays empty,
        // and null throws NullPointerException.
        this.text = text.replace("", " ").trim();
    }

    @Override
    public void draw() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void keyTyped(char key, KeyInput keyInput) {

    }

    @Override
    public void draw(float mouseX, float mouseY, boolean hovered) {

        // Because && binds tighter than ||, the tween gets true when setHovered forced it, or when
        // the caller reports hover and the mouse is inside.
        DrawUtil.drawRoundedRect(x, y, width, height, 5, 0, outlineColor, color.getColor(this.hovered || hovered && containsPoint(mouseX, mouseY)));

        // Shadow first, then the text itself
        float textOffset = font.getHeight();
        // The shadow sits one unit right of the face. For y 10, height 20 and font height 8, both
        // draw at y 12.
        font.drawCenteredString(text, x + width / 2 + 1, y + height / 2 - textOffset, 0x20000000);
        font.drawCenteredString(text, x + width / 2, y + height / 2 - textOffset, 0xFFBEC3BD);
    }

    public String getText() {
        return text;
    }

    public void setHovered(boolean hovered) {
        this.hovered = hovered;
    }

    public void setColor(ColorTween color) {
        this.color = color;
    }

    public void setOutlineColor(int outlineColor) {
        this.outlineColor = outlineColor;
    }
}
