/*
 * Setting row that draws the title, then a slider with a moon icon above its left end and a sun
 * icon above its right end. The row owns a slider element whose bounds are set in render. Drawing
 * and press forwarding both read those bounds, so render must run before either.
 */
package lunar.scroll;

import lunar.bridge3.BridgeAccess;
import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.bridge.ResourceLocationBridge;
import lunar.settings.SliderSetting;

public class DayNightOptionWidget extends AbstractOptionWidget {
    public final ResourceLocationBridge sunIcon = BridgeAccess.getBridge().initResourceLocation("lunar", "icons/sun-64.png");
    public final ResourceLocationBridge moonIcon = BridgeAccess.getBridge().initResourceLocation("lunar", "icons/moon-64.png");
    /**
     * Slider element for the same setting, laid out by render and drawn from the two-argument
     * draw.
     */
    public final SliderSettingElement knob;

    public DayNightOptionWidget(SliderSetting option, Widget parent) {
        super(option, parent);

        this.knob = new SliderSettingElement(option, this);
        this.option = option;

        // Presses outside the slider return false, so the row does not consume them.
        this.setPressListener((x, y, b) -> {
            if (this.knob.isMouseOver(x, y)) {
                return this.knob.mousePressed(x, y, b);
            }

            return false;
        });
    }

    @Override
    public void render(float x, float y, float width) {
        super.render(x, y, width);

        // Slider takes the right two thirds, below the title
        this.knob.setBounds(x + width / 3.0F, y + 16.0F, width - width / 3.0F, 14.0F);
    }

    @Override
    public float getHeight() {
        // The visible height of 30 covers the 16 above the slider plus its own 14.
        return this.getOption().getVisibility().getAsBoolean() ? 0.0F : 30.0F;
    }

    @Override
    public boolean isCompact() {
        return false;
    }

    @Override
    public void draw() {
    }

    @Override
    public void draw(float mouseX, float mouseY, boolean isHovered) {
        Fonts.getTitleFont().draw(this.option.getTitle(), this.x, this.y + 1.5F, -4079426);
        DrawUtil.drawImage(this.moonIcon, this.knob.getX(), this.y + 3.0F, 7.5F, 7.5F);
        // One-unit tick from under the moon icon down to the slider's top edge at y + 16. The same
        // tick is mirrored under the sun.
        DrawUtil.drawRect(this.knob.getX() + 3.5F, this.y + 13.0F, this.knob.getX() + 4.5F, this.y + 16.0F, 1623310526);
        DrawUtil.drawImage(this.sunIcon, this.knob.getX() + this.knob.getWidth() - 10.0F, this.y + 2.0F, 10.0F, 10.0F);
        DrawUtil.drawRect(this.knob.getX() + this.knob.getWidth() - 3.5F, this.y + 13.0F, this.knob.getX() + this.knob.getWidth() - 4.5F, this.y + 16.0F, 1623310526);
        this.knob.drawSlider(mouseX, mouseY, isHovered);
    }

    @Override
    public void keyTyped(char typedChar, KeyInput key) {
    }

    @Override
    public void destroy() {
    }
}
