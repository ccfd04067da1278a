/*
 * Renders a boolean option as its uppercased title, drawn 8 units right of and 3 below the
 * widget's origin, and ignores key input; its height depends on the option's visibility supplier.
 */
package lunar.scroll;

import lunar.config.Fonts;
import lunar.keybind.KeyInput;
import lunar.settings.BooleanSetting;
import lunar.gui.Widget;

public class BooleanSettingElement extends AbstractOptionWidget {
    public BooleanSettingElement(final BooleanSetting option, final Widget parent) {
        super(option, parent);
    }

    @Override
    public float getHeight() {
        // Yields 0 when the visibility supplier returns true and 12 otherwise, so in the former
        // case the row takes no vertical space.
        return this.getOption().getVisibility().getAsBoolean() ? 0f : 12f;
    }

    @Override
    public boolean isCompact() {
        return false;
    }

    @Override
    public void draw() {
    }

    @Override
    public void draw(float mouseX, float mouseY, boolean hovered) {
        Fonts.getLabelFont().drawString(option.getTitle().toUpperCase(), x + 8, y + 3, 0x50D3D3D3);
    }

    @Override
    public void keyTyped(final char typedChar, final KeyInput keyInput) {
    }

    @Override
    public void destroy() {

    }
}
