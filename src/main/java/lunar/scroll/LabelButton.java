package lunar.scroll;

import java.util.function.Supplier;
import lunar.animation.ColorTween;
import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.BridgeAccess;
import lunar.client.Color2;
import lunar.font.FontRenderer;
import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;

/**
 * A simple button with a text label, or an icon
 */
public class LabelButton extends Widget {

    /**
     * The text that this label button displays
     */
    public String text;

    /**
     * The font renderer used for the text
     */
    public final FontRenderer font;

    /**
     * The optional icon to use instead of the text label
     */
    public ResourceLocationBridge icon = null;

    /**
     * The size the icon is drawn at. Defaults to {@code 14f}
     */
    public float iconSize = 14f;

    /**
     * The first and second colors of the background gradient
     */
    public ColorTween topColor = new ColorTween(0x40252525, 0x40252525),
            hoverColor = new ColorTween(0x20FFFFFF, 0x45FFFFFF);

    /**
     * The color to draw the text with
     */
    public int accentColor = 0xFFBEC3BD;

    /**
     * A supplier that returns the color to use for the text
     */
    public Supplier<Integer> colorSupplier = null;

    /**
     * Indicates if this button is selected
     */
    public boolean selected;

    /**
     * Indicates if this button won't get formated in uppercase
     */
    public boolean keepCase;

    /**
     * Indicates whether a blinking cursor is shown after the text while selected
     */
    public boolean cursorBlink;

    /**
     * Counts the calls of {@link #draw()}, used for the cursor blink
     */
    public int tickCount;

    /**
     * Indicates how to offset the Y axis of this button's text by
     */
    public float offsetY = 0f;

    /**
     * Creates a new default font label widget
     *
     * @param parent The parent of this widget
     * @param text   The text this widget will display
     */
    public LabelButton(final Widget parent, final String text) {
        this(parent, text, Fonts.DEFAULT_FONT);
    }

    /**
     * Creates a new label button widget
     *
     * @param parent The parent of this widget
     * @param text   The text this widget will display
     * @param font   The font this label button will use
     */
    public LabelButton(final Widget parent, final String text, final FontRenderer font) {
        this(parent, text, font, true);
    }

    /**
     * Creates a new label button widget
     *
     * @param parent    The parent of this widget
     * @param text      The text this widget will display
     * @param font      The font this label button will use
     * @param uppercase Indicates if this button's text must be uppercase or not
     */
    public LabelButton(final Widget parent, final String text, final FontRenderer font, final boolean uppercase) {
        super(parent);

        // keepCase is the inverse of uppercase, so the default constructors uppercase the text.
        keepCase = !uppercase;
        this.text = text;
        this.font = font;
    }

    /**
     * Set the text that this label widget displays
     *
     * @param text the text to set
     */
    public void setText(final String text) {
        // This resets keepCase to false, so text set here is uppercased even if the button was
        // built with uppercase false.
        setText(text, false);
    }

    public void setText(final String text, final boolean disableUppercase) {
        keepCase = disableUppercase;
        this.text = text;
    }

    @Override
    public void draw() {
        // tickCount only advances through this call and drives the cursor blink.
        tickCount++;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void keyTyped(char typedChar, KeyInput key) {
    }

    @Override
    public void draw(final float mouseX, final float mouseY, boolean hovered) {
        // Selection forces the hovered colours for both gradient ends.
        final int top = topColor.getColor(selected || (hovered && containsPoint(mouseX, mouseY)));
        final int bgColor = hoverColor.getColor(selected || (hovered && containsPoint(mouseX, mouseY)));

        DrawUtil.drawRoundedRectGradient(x, y, width, height, 4f, top, 0x20FFFFFF, bgColor);

        final float fontHeight = font.getHeight();

        if (icon != null) {
            // The icon's opacity follows the hover tween's alpha scaled by 2.5, so it fades in and
            // out with the background.
            BridgeAccess.getBridge().bridge$color(1, 1, 1, Color2.alpha(bgColor) * 2.5f);

            DrawUtil.drawTexture(icon, (x + (width / 2f)) - (iconSize / 2f), (y + (height / 2f)) - (iconSize / 2f), iconSize, iconSize);
            BridgeAccess.getBridge().bridge$color(1, 1, 1, 1);
        } else {
            // replace("", " ") puts a space before every character and at both ends, and trim
            // drops the outer ones. For example, "ok" becomes "O K". With keepCase, the text is
            // shown as it comes back from get.
            final String shownText = !keepCase ? get(text).toUpperCase().replace("", " ").trim() : get(text);

            // When set, the supplier is queried on every draw and overrides accentColor.
            final int color = colorSupplier == null ? accentColor : colorSupplier.get();

            // Shadow pass, shifted 1 px right and down in translucent black. It is drawn first so
            // the main text covers it. Centring uses the width without the "_", so the text
            // doesn't jump as the cursor blinks.
            font.drawString(shownText + ((cursorBlink && selected && (tickCount / 6) % 2 == 0) ? "_" : ""), x + (width / 2f) + 1 - (font.getStringWidth(shownText) / 2f), y + (height / 2f) - fontHeight + 1 + offsetY, 0x20000000);
            // Main pass at the unshifted position in the chosen colour.
            font.drawString(shownText + ((cursorBlink && selected && (tickCount / 6) % 2 == 0) ? "_" : ""), x + (width / 2f) - (font.getStringWidth(shownText) / 2f), y + (height / 2f) - fontHeight + offsetY, color);
        }
    }

    /**
     * Get the text this widget is displaying
     *
     * @return the displayed text
     */
    public String getText() {
        return text;
    }

    /**
     * Set the icon of this button
     *
     * @param icon the icon to set
     */
    public void setIcon(final ResourceLocationBridge icon) {
        this.icon = icon;
    }

    /**
     * Set the size the icon is drawn at. This is used if an icon was set
     *
     * @param iconSize the size to set
     */
    public void setIconSize(float iconSize) {
        this.iconSize = iconSize;
    }

    /**
     * Set the first color of the background gradient
     *
     * @param topColor the color to set
     */
    public void setTopColor(ColorTween topColor) {
        this.topColor = topColor;
    }

    /**
     * Set the second color of the background gradient
     *
     * @param hoverColor the color to set
     */
    public void setHoverColor(ColorTween hoverColor) {
        this.hoverColor = hoverColor;
    }

    /**
     * Set the color to draw the text with
     *
     * @param accentColor the accent color
     */
    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    /**
     * Set a supplier that returns the color to use for the text
     *
     * @param colorSupplier the supplier that returns the color
     */
    public void setColorSupplier(Supplier<Integer> colorSupplier) {
        this.colorSupplier = colorSupplier;
    }

    /**
     * Indicates whether this label button is selected
     *
     * @return {@code true} if selected
     */
    public boolean getSelected() {
        return selected;
    }

    /**
     * Set whether this label button is selected
     *
     * @param selected the new value
     */
    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    /**
     * Indicates whether this label button shows a blinking cursor
     *
     * @return {@code true} if blinking
     */
    public boolean getCursorBlink() {
        return cursorBlink;
    }

    /**
     * Set whether this label button shows a blinking cursor
     *
     * @param cursorBlink the new value
     */
    public void setCursorBlink(final boolean cursorBlink) {
        this.cursorBlink = cursorBlink;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }
}
