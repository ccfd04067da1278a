/*
 * Draws a square icon button: a translucent background rectangle, then the icon, tinted darker
 * while `highlighted` is set and brighter otherwise. The tint's opacity comes from a colour tween
 * whose target depends on whether the pointer is over the box. Callers place it with `renderBox`
 * before drawing and flip `highlighted` through the setter.
 */
package lunar.scroll;

import lunar.animation.ColorTween;
import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.BridgeAccess;
import lunar.client.Color2;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;

public class HighlightBox extends Widget {
    public final ResourceLocationBridge icon;
    public final float size;
    public final ColorTween hoverColor;
    public boolean highlighted;

    public HighlightBox(Widget parent, ResourceLocationBridge icon, float size) {
        super(parent);
        // The tween's alpha is read on every draw, and the hover state picks the colour it moves
        // toward.
        this.hoverColor = new ColorTween(0, -1);
        this.highlighted = false;
        this.icon = icon;
        this.size = size;
    }

    /**
     * Only sets the bounds: the side is twice `size` plus 4, so `size` 8 gives a 20 by 20 box.
     */
    public void renderBox(float x, float y) {
        super.setBounds(x, y, this.size * 2.0f + 4.0f, this.size * 2.0f + 4.0f);
    }

    @Override
    public void draw() {
    }

    @Override
    public void draw(float mouseX, float mouseY, boolean hovered) {
        DrawUtil.drawRect(this.x, this.y, this.width, this.height, 100876083);
        if (this.highlighted) {
            // Highlighted mutes the green and blue channels to 0.2, against 1.0 below. Opacity
            // starts at 0.5 and rises with the tween's alpha.
            BridgeAccess.getGlStateManager().bridge$color(0.0f, 0.2f, 0.2f, 0.5f + 0.5f * Color2.getAlpha(this.hoverColor.getColor(hovered && this.containsPoint(mouseX, mouseY))));
        } else {
            BridgeAccess.getGlStateManager().bridge$color(0.0f, 1.0f, 1.0f, 0.5f + 0.5f * Color2.getAlpha(this.hoverColor.getColor(hovered && this.containsPoint(mouseX, mouseY))));
        }
        // The icon is drawn inset from the box corner by half of `size` on each axis.
        DrawUtil.drawIcon(this.icon, this.size, this.x + this.size / 2.0f, this.y + this.size / 2.0f);
    }

    @Override
    public void keyTyped(char typedChar, KeyInput key) {

    }

    @Override
    public void destroy() {

    }

    public ResourceLocationBridge getIcon() {
        return this.icon;
    }

    public float getSize() {
        return this.size;
    }

    public ColorTween getHoverColor() {
        return this.hoverColor;
    }

    public boolean isHighlighted() {
        return this.highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
