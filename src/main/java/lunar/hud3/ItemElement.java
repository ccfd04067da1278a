package lunar.hud3;

import lunar.core.Audio;
import lunar.animation.ColorTween;
import lunar.client.Color2;
import lunar.font.FontRenderer;
import lunar.config.Fonts;
import lunar.feature.Feature;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;

public class ItemElement extends Widget {

    public final Feature item;
    public final ColorTween color = new ColorTween(0x80FFFFFF, -1);

    public ItemElement(Widget parent, Feature item) {
        super(parent);
        this.item = item;
    }

    @Override
    public void draw() {

    }

    @Override
    public void draw(float mouseX, float mouseY, boolean isHovered) {
        // Only the alpha of the tween colour reaches the renderer. The hover end is used only when
        // the parent reports hover and the mouse is inside this element.
        Audio.getInstance().getRenderManager().draw(x, y, item.getName(), item.getIcon(), Color2.getAlpha(color.getColor(isHovered && containsPoint(mouseX, mouseY))));

        // Tooltip to the left of the item while the mouse is over it
        if (containsPoint(mouseX, mouseY)) {
            FontRenderer fontRenderer = Fonts.getTextFont();
            // Here w is the width of the upper-cased display name. The box runs from x - 15 - w to
            // x - 8, so w = 40 gives x - 55 to x - 8.
            DrawUtil.drawRoundedRect(x - 9F - fontRenderer.getWidth(item.getDisplayName().toUpperCase()) - 6,
                    y + 1, fontRenderer.getWidth(item.getDisplayName().toUpperCase()) + 7, height, 4, 0x80000000);
            // Text starts at x - 11 - w, which is 4 px inside the box's left edge and 2 px below
            // its top.
            fontRenderer.drawString(item.getDisplayName().toUpperCase(),
                    x - 11F - fontRenderer.getWidth(item.getDisplayName().toUpperCase()),
                    y + 3, -1);
        }
    }

    @Override
    public void keyTyped(char key, KeyInput keyInput) {

    }

    @Override
    public void destroy() {

    }

    public Feature getItem() {
        return item;
    }
}
