/*
 * Shows a ButtonSetting as a single full-width button. The row forwards presses that land on the
 * button, and the button runs the setting's handler. The row draws nothing of its own beyond the
 * button.
 */
package lunar.scroll;

import lunar.config.Fonts;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.settings.ButtonSetting;

/**
 * Row for a ButtonSetting: one button with the setting's title; a press runs its handler.
 */
public class ButtonOptionWidget extends AbstractOptionWidget {
    public final LabelButton button;

    public ButtonOptionWidget(ButtonSetting option, Widget parent) {
        super(option, parent);
        // The label is the setting's title in the small font.
        this.button = new LabelButton(this, option.getTitle(), Fonts.getSmallFont());
        // The setting's handler becomes the button's press listener.
        this.button.setPressListener(option.getHandler());
        // The && short-circuits, so a press outside the button is reported as unhandled and never
        // reaches the button.
        this.setPressListener((mouseX, mouseY, button) -> this.button.containsPoint(mouseX, mouseY) && this.button.mousePressed(mouseX, mouseY, button));
    }

    @Override
    public void render(float x, float y, float width) {
        super.render(x, y, width);
        // The button spans the whole row width, 12 high, 1 below the row's top. It is re-laid out
        // on every render.
        this.button.setBounds(x, y + 1.0F, width, 12.0F);
    }

    @Override
    public boolean isCompact() {
        // The only row here that reports itself as compact.
        return true;
    }

    @Override
    public void draw() {
        this.button.draw();
    }

    @Override
    public void draw(float mouseX, float mouseY, boolean hovered) {
        this.button.draw(mouseX, mouseY, hovered);
    }

    @Override
    public void keyTyped(char typedChar, KeyInput key) {
    }

    @Override
    public void destroy() {
    }
}
