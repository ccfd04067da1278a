/*
 * Checkbox row for a boolean setting. A press flips the stored value and then runs the callback
 * set through setOnToggle, if one is set. The row sizes itself like the base and draws an 8 by 8
 * rounded box with the label 13 to its right. It adds a check texture while the value is true.
 */
package lunar.scroll;

import lunar.bridge3.BridgeAccess;
import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.settings.BooleanSetting;

public class ToggleOptionWidget extends AbstractOptionWidget {
    /**
     * When this is null, a toggle only changes the setting.
     */
    public Runnable onToggle;

    public ToggleOptionWidget(BooleanSetting option, Widget parent) {
        super(option, parent);

        this.setPressListener((mouseX, mouseY, mb) -> {
            option.setValue(!(Boolean) option.getValue());

            if (this.onToggle != null) {
                this.onToggle.run();
            }

            // Every press that reaches this listener is reported as handled.
            return true;
        });
    }

    @Override
    public void render(float x, float y, float width) {
        super.setBounds(x, y, width, getHeight());
    }

    @Override
    public float getHeight() {
        // Hidden settings take no space
        return this.getOption().getVisibility().getAsBoolean() ? 0.0F : 14.0F;
    }

    @Override
    public boolean isCompact() {
        return true;
    }

    @Override
    public void draw() {
    }

    @Override
    public void draw(float mouseX, float mouseY, boolean isHovered) {
        int color = -4079426;
        Fonts.getLabelFont().draw(this.option.getTitle(), this.x + 13.0F, this.y + 1.5F, color);
        // The outline changes color only when the row is hovered and the pointer also lies inside
        // this row's bounds.
        DrawUtil.drawRoundedOutline(this.x, this.y + 2.0F, 8.0F, 8.0F, 4.0F, isHovered && this.isMouseOver(mouseX, mouseY) ? -11561732 : -1437625092, true, true, true, true);
        DrawUtil.drawRoundedRectCorners(this.x + 1.0F, this.y + 3.0F, 6.0F, 6.0F, 2.0F, 905969663, true, true, true, true);
        if ((Boolean) this.option.getValue()) {
            // Sets the draw color to opaque white just before the check texture is drawn.
            BridgeAccess.getBridge().bridge$color(1.0F, 1.0F, 1.0F, 1.0F);
            DrawUtil.drawTexture(BridgeAccess.getBridge().initResourceLocation("lunar", "icons/settings/checked-14x14.png"), 3.0F, this.x + 1.0F, this.y + 2.5F);
        }
    }

    @Override
    public void keyTyped(char typedChar, KeyInput key) {
    }

    @Override
    public void destroy() {
    }

    public void setOnToggle(Runnable runnable) {
        this.onToggle = runnable;
    }
}
