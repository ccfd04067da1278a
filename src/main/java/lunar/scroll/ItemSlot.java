/*
 * Draws a slot as a rounded gradient background, an icon texture, and, when a label is set, an
 * uppercase tooltip while the pointer is over it. All drawing happens in draw(mouseX, mouseY,
 * hovered); the other Widget overrides do nothing. The flags and color tweens, set through public
 * fields or setters, pick each frame's colors. The global draw color is tinted for the icon and
 * reset to opaque white afterwards.
 */
package lunar.scroll;

import lunar.animation.ColorTween;
import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.BridgeAccess;
import lunar.client.Color2;
import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.hud.Anchor;
import lunar.hud.Edge;
import lunar.keybind.KeyInput;
import lunar.settings2.HudLayoutScreen;

/**
 * A widget that draws an icon, with an optional tooltip label shown on hover
 */
public class ItemSlot extends Widget {

    public ResourceLocationBridge icon;

    /**
     * Indicates whether this slot is highlighted
     */
    public boolean highlighted;

    /**
     * Indicates whether this slot's background is drawn
     */
    public boolean visible = true;

    /**
     * Indicates the scale of this item slot. Defaults to {@code 1.0f}
     */
    public float scale = 1f;

    /**
     * The value -1 means unset: iconWidth and iconHeight then fall back to 8 * scale, and fixedX
     * and fixedY fall back to the slot's center.
     */
    public float iconWidth = -1, iconHeight = -1, fixedX = -1, fixedY = -1;
    /**
     * When true the icon is tinted with baseColor; when false it is drawn white at 0.6 alpha.
     */
    public boolean active = false;
    /**
     * A null label means no tooltip is drawn.
     */
    public String label = null;

    /**
     * hoverColor supplies the background's top color and pressColor its bottom color; baseColor
     * only tints the icon, and only while active is true.
     */
    public ColorTween baseColor = new ColorTween(0x50FFFFFF, 0xAFFFFFFF),
            hoverColor = new ColorTween(0x40252525, 0x40252525),
            pressColor = new ColorTween(0x20FFFFFF, 0x50FFFFFF);

    /**
     * Leaves label null, so this slot never shows a tooltip.
     */
    public ItemSlot(final Widget parent, final ResourceLocationBridge icon) {
        super(parent);

        this.icon = icon;
    }

    public ItemSlot(final Widget parent, final String label, final ResourceLocationBridge icon) {
        super(parent);

        this.label = label;
        this.icon = icon;
    }

    @Override
    public void draw() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void keyTyped(char typedChar, KeyInput key) {
    }

    @Override
    public void draw(final float mouseX, final float mouseY, boolean hovered) {
        if (visible) {
            // The background state is on when the slot is highlighted, or when the pointer is
            // inside its bounds and hovered is true.
            final int top = hoverColor.getColor(highlighted || (hovered && containsPoint(mouseX, mouseY)));
            final int bottom = pressColor.getColor(highlighted || (hovered && containsPoint(mouseX, mouseY)));

            DrawUtil.drawRoundedRectGradient(x, y, width, height, 4f, top, 0x20FFFFFF, bottom);
        }

        if (label != null) {
            if (containsPoint(mouseX, mouseY) && hovered) {
                Anchor anchor = HudLayoutScreen.getAnchor(mouseX, mouseY);

                // The extra 8 gives 4 units of padding on each side, which matches the text drawn
                // at anchorX + 4.
                final float tooltipWidth = Fonts.getDefaultFont().getStringWidth((get(label)).toUpperCase()) + 8;
                // Centers the tooltip over the slot: with x = 100, width = 20 and tooltipWidth =
                // 40, anchorX is 90.
                final float anchorX = x + (width / 2f) - (tooltipWidth / 2f);
                // A top-edge anchor puts the tooltip 8 below the slot; any other side puts it
                // above, by 8 plus twice the small font height.
                final float anchorY = anchor.getSide() == Edge.TOP ? y + height + 8f : y - 8f - (Fonts.getSmallFont().getHeight() * 2);

                DrawUtil.drawRoundedRect(anchorX, anchorY, tooltipWidth, (Fonts.getLargeFont().getHeight() * 2) + 5, 5f, 0x80000000);
                Fonts.getDefaultFont().drawString((get(label)).toUpperCase(), anchorX + 4, anchorY + 2, Integer.MAX_VALUE);
            }
        }

        // Unlike the background, the icon color ignores highlighted and follows only the pointer.
        final int color = baseColor.getColor(containsPoint(mouseX, mouseY) && hovered);

        // With scale 1.5 the default icon is 12 by 12.
        final float size = 8 * scale;

        final float drawWidth = iconWidth == -1 ? size : iconWidth;
        final float drawHeight = iconHeight == -1 ? size : iconHeight;

        // With x = 10 and width = 20, centerX is 20, so a 12-wide icon starts at 14.
        final float centerX = fixedX == -1 ? x + (width / 2f) : fixedX;
        final float centerY = fixedY == -1 ? y + (height / 2f) : fixedY;

        if (active)
            BridgeAccess.getBridge().bridge$color(Color2.red(color), Color2.green(color), Color2.blue(color), Color2.alpha(color));
        else
            BridgeAccess.getBridge().bridge$color(1, 1, 1, 0.6f);

        DrawUtil.drawTexture(icon, centerX - (drawWidth / 2f), centerY - (drawHeight / 2f), drawWidth, drawHeight);

        // Resets the color so later drawing is not tinted by this icon.
        BridgeAccess.getBridge().bridge$color(1, 1, 1, 1);
    }

    /**
     * Set the icon of this item slot
     *
     * @param icon the icon to set
     */
    public void setIcon(final ResourceLocationBridge icon) {
        this.icon = icon;
    }

    /**
     * Get the icon of this item slot
     *
     * @return the icon
     */
    public ResourceLocationBridge getIcon() {
        return icon;
    }

    /**
     * Set whether this item slot is highlighted
     *
     * @param highlighted the value to set
     */
    public void setHighlighted(final boolean highlighted) {
        this.highlighted = highlighted;
    }

    /**
     * Set whether this item slot's background is drawn
     *
     * @param visible the value to set
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Set the scale of this item slot
     *
     * @param scale the value to set
     */
    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setIconWidth(float iconWidth) {
        this.iconWidth = iconWidth;
    }

    public float getIconWidth() {
        return iconWidth;
    }

    public void setIconHeight(float iconHeight) {
        this.iconHeight = iconHeight;
    }

    public float getIconHeight() {
        return iconHeight;
    }

    /**
     * Passing -1 restores horizontal centering.
     */
    public void setFixedX(float fixedX) {
        this.fixedX = fixedX;
    }

    public float getFixedX() {
        return fixedX;
    }

    public void setFixedY(float fixedY) {
        this.fixedY = fixedY;
    }

    public float getFixedY() {
        return fixedY;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The new tween is used from the next draw call.
     */
    public void setBaseColor(ColorTween baseColor) {
        this.baseColor = baseColor;
    }

    public void setHoverColor(ColorTween hoverColor) {
        this.hoverColor = hoverColor;
    }

    public void setPressColor(ColorTween pressColor) {
        this.pressColor = pressColor;
    }
}
