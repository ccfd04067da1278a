/*
 * Shows a NumberSetting as its name and a slider. render gives the slider the right two thirds of
 * the row, and presses are forwarded only when they land on it. The row is hidden, with zero
 * height, when the setting's visibility supplier returns true.
 */
package lunar.scroll;

import lunar.config.Fonts;
import lunar.keybind.KeyInput;
import lunar.settings.NumberSetting;
import lunar.gui.Widget;

/**
 * Row for a number option: the name is drawn at the left and the slider fills the rest.
 */
public class NumberOptionWidget extends AbstractOptionWidget {
    public final SliderSettingElement slider;

    public NumberOptionWidget(NumberSetting setting, Widget parent) {
        super(setting, parent);
        this.slider = new SliderSettingElement(setting, this);
        // The field is reassigned after super has stored it.
        this.option = setting;

        // Presses outside the slider's bounds are reported as not handled.
        setPressListener((mouseX, mouseY, button) -> {
            if (slider.containsPoint(mouseX, mouseY)) {
                return slider.mousePressed(mouseX, mouseY, button);
            }
            return false;
        });
    }

    @Override
    public void render(float posX, float posY, float areaWidth) {
        super.render(posX, posY, areaWidth);
        // The slider takes the right two thirds. An areaWidth of 120 puts it at posX + 40, 80
        // wide.
        slider.setBounds(posX + (areaWidth / 3), posY, areaWidth - (areaWidth / 3), height);
    }

    @Override
    public float getHeight() {
        // A hidden setting takes no height.
        return getOption().getVisibility().getAsBoolean() ? 0F : 14.0F;
    }

    @Override
    public boolean isCompact() {
        return false;
    }

    @Override
    public void draw() {

    }

    @Override
    public void draw(float mouseX, float mouseY, boolean hovering) {
        // Only the title and the slider are drawn. draw() above draws nothing.
        Fonts.getDefault().drawString(option.getTitle(), x, y + 1.5F, -0x3e3f42);
        slider.draw(mouseX, mouseY, hovering);
    }

    @Override
    public void keyTyped(char c, KeyInput keyInput) {

    }

    @Override
    public void destroy() {

    }
}
