/*
 * Creates six font renderers once, when the class first loads, and exposes them under many names,
 * so each name and getter for a size points at the same shared instance. Any state a renderer
 * keeps is shared by every alias of it.
 */
package lunar.config;

import lunar.font.FontRenderer;

/**
 * The client's fonts.
 */
public class Fonts {
    /**
     * The first argument runs 7, 8, 9, 12 and 14 across the six renderers; the second is true for
     * BOLD, LABEL, TITLE and LARGE and false for REGULAR and SMALL.
     */
    public static final FontRenderer REGULAR = new FontRenderer(9.0F, false);
    /**
     * DEFAULT through main are references to REGULAR, not separate renderers.
     */
    public static final FontRenderer DEFAULT = REGULAR;
    public static final FontRenderer DEFAULT_FONT = REGULAR;
    public static final FontRenderer font = REGULAR;
    public static final FontRenderer searchFont = REGULAR;
    public static final FontRenderer fontRenderer = REGULAR;
    public static final FontRenderer main = REGULAR;
    public static final FontRenderer BOLD = new FontRenderer(9.0F, true);
    public static final FontRenderer SMALL = new FontRenderer(7.0F, false);
    public static final FontRenderer LABEL = new FontRenderer(8.0F, true);
    public static final FontRenderer TITLE = new FontRenderer(12.0F, true);
    public static final FontRenderer LARGE = new FontRenderer(14.0F, true);

    public static FontRenderer getInstance() {
        return REGULAR;
    }

    public static FontRenderer getDefault() {
        return REGULAR;
    }

    public static FontRenderer getDefaultFont() {
        return REGULAR;
    }

    public static FontRenderer getDefaultRenderer() {
        return REGULAR;
    }

    public static FontRenderer getFont() {
        return REGULAR;
    }

    public static FontRenderer getRegular() {
        return REGULAR;
    }

    public static FontRenderer getRegularFont() {
        return REGULAR;
    }

    public static FontRenderer getBold() {
        return BOLD;
    }

    public static FontRenderer getBoldFont() {
        return BOLD;
    }

    public static FontRenderer getSmall() {
        return SMALL;
    }

    public static FontRenderer getSmallFont() {
        return SMALL;
    }

    /**
     * Tooltips and values use SMALL, the size-7 renderer.
     */
    public static FontRenderer getTooltipFont() {
        return SMALL;
    }

    public static FontRenderer getValueFont() {
        return SMALL;
    }

    public static FontRenderer getLabelFont() {
        return LABEL;
    }

    /**
     * Buttons share LABEL, the size-8 renderer with the flag set.
     */
    public static FontRenderer getButtonFont() {
        return LABEL;
    }

    public static FontRenderer getTextFont() {
        return REGULAR;
    }

    public static FontRenderer getTitleFont() {
        return TITLE;
    }

    public static FontRenderer getLargeFont() {
        return LARGE;
    }

    /**
     * Headers use TITLE at 12, not LARGE at 14.
     */
    public static FontRenderer getHeaderFont() {
        return TITLE;
    }

    public static FontRenderer getBodyFont() {
        return REGULAR;
    }
}
