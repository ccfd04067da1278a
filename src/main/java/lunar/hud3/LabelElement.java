/*
 * Widget that fills its box from a colour tween and draws spaced-out, centred text over it.
 * setHighlighted holds the fill in its true state whatever the mouse does; otherwise it follows
 * hover inside the bounds.
 */
package lunar.hud3;

import lunar.animation.ColorTween;
import lunar.font.FontRenderer;
import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;

public class LabelElement extends Widget {

    public String text;
    public final FontRenderer font;
    public ColorTween color = new ColorTween(0x20FFFFFF, 0x45FFFFFF);
    public boolean highlighted;

    public LabelElement(Widget parent, String text) {
        this(parent, text, Fonts.getTextFont());
    }

    public LabelElement(Widget parent, String text, FontRenderer font) {
        super(parent);
        // Puts a space between every character
        this.text = text.replace("", " ").trim();
        this.font = font;
        // Replaces the tween set by the field initializer, so each label built through either
        // constructor starts with this one.
        this.color = new ColorTween(0x20909090, 0x45909090);
    }

    public void setText(String text) {
        this.text = text.replace("", " ").trim();
    }

    @Override
    public void draw() {

    }

    @Override
    public void draw(float mouseX, float mouseY, boolean isHovered) {
        // A highlighted label passes true no matter where the mouse is.
        DrawUtil.drawRect(x, y, width, height, color.getColor(highlighted || isHovered && containsPoint(mouseX, mouseY)));

        // The text sits one unit higher than in the button: with y 10, height 20 and font height
        // 8, it draws at y 11.
        float textOffset = font.getHeight() + 1;
        font.drawCenteredString(text, x + width / 2, y + height / 2 - textOffset, 0xFFBEC3BD);
    }

    @Override
    public void keyTyped(char key, KeyInput keyInput) {

    }

    @Override
    public void destroy() {

    }

    public String getText() {
        return text;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
