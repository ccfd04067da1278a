/*
 * Draws a horizontal slider for a numeric setting: a track, a knob and, in draw, the rounded value
 * text to the left of the track. A press on the widget sets dragging; then, each frame while the
 * left button is held and the cursor is over the widget, the cursor's x is mapped onto the min–max
 * range, snapped near the ends and stored rounded to two decimals. When a drag frame finds the
 * tween idle, the current value is saved in displayValue and the tween starts, so the knob eases
 * from the saved position toward the live one. drawSlider repeats draw without the value text.
 */
package lunar.scroll;

import lunar.animation.EaseInOutQuad;
import lunar.animation.Tween;
import lunar.bridge3.BridgeAccess;
import lunar.font.FontRenderer;
import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.settings.NumberSetting;

public class SliderSettingElement extends Widget {
    public final Tween animation = new EaseInOutQuad(500);
    public NumberSetting setting;
    /**
     * Set by the press listener and cleared by a draw call once button 0 is released; the value
     * only changes while this is true.
     */
    public boolean dragging;
    /**
     * Starting point of the knob animation, captured when the tween starts and left alone while it
     * runs.
     */
    public Number displayValue;

    public SliderSettingElement(NumberSetting setting, Widget parent) {
        super(parent);
        this.setting = setting;
        this.displayValue = (Number) setting.getValue();
        // The listener only arms dragging; the setting changes on later draw calls while the
        // button stays down.
        this.setPressListener((mouseX, mouseY, button) -> {
            this.dragging = true;
            return true;
        });
    }

    @Override
    public float getHeight() {
        // Fixed height from which the track thickness (a quarter) and knob radius (a third) are
        // derived.
        return 14.0F;
    }

    @Override
    public void draw() {

    }

    /**
     * Same input handling and track/knob drawing as draw, minus the value label.
     */
    public void drawSlider(float mouseX, float mouseY, boolean hovered) {
        // Check if dragging stopper
        if (!BridgeAccess.getMouse().isButtonDown(0) && dragging)
            dragging = false;

        // Hold detection
        if (this.containsPoint(mouseX, mouseY) && BridgeAccess.getMouse().isButtonDown(0) && dragging) {
            // Start animation
            if (this.animation.isFinished()) {
                // Captured only when the tween is idle, so a running animation keeps its start
                // while the value keeps changing.
                displayValue = (Number) this.setting.getValue();
                this.animation.start();
            }

            float minValue = this.setting.getMin().floatValue();
            float maxValue = this.setting.getMax().floatValue();
            // Example: x 10, width 100, mouseX 60 gives 0.5; with min 0 and max 10 the value is
            // 5.0. Within 1% of either end it snaps to min or max.
            float percentage = (mouseX - x) / width;
            float value = minValue + percentage * (maxValue - minValue);

            // Drag Snapping
            if (percentage <= 0.01)
                value = minValue;
            else if (percentage >= 0.99)
                value = maxValue;

            // Set slider value
            this.setting.setValue(Math.round(value * 100D) / 100D);
        }

        // Obtain percentage
        final float minValue = this.setting.getMin().floatValue();
        final float maxValue = this.setting.getMax().floatValue();

        // Target Percent
        final float percent = ((((Number) this.setting.getValue()).floatValue() - minValue) / (maxValue - minValue));

        final float sliderWidth = width * percent;

        float animationX = sliderWidth;

        if (this.animation.isRunning()) {
            // Percent by display value
            final float displayPercentage = (float) (this.displayValue.doubleValue() - minValue) / (maxValue - minValue);
            float startAnimationX = width * displayPercentage;
            float endAnimationX = width * percent;
            // Moves from the start position toward the target as progress rises: start 20, end 80,
            // progress 0.5 gives 20 - (-60 × 0.5) = 50.
            float animatedDifference = (startAnimationX - endAnimationX) * this.animation.getProgress();
            animationX = (startAnimationX - animatedDifference);
        }

        // Render slider
        float sliderHeight = height / 4.0F;
        // Track centred vertically; with height 14 it is 3.5 thick, starting 5.25 below y.
        DrawUtil.drawRect(x, y + height / 2.0F - sliderHeight / 2.0F, width, sliderHeight, -15066341);
        float circleRadius = height / 3.0F;

        DrawUtil.drawCircle(x + animationX, y + (height / 2.0F), circleRadius, -11561732);

        //Shadow Stuff Here
        BridgeAccess.getGlStateManager().bridge$color(1.0F, 1.0F, 1.0F, 0.14F);
        DrawUtil.drawCircleOutline(x + animationX, (y + (height / 2.0F)), circleRadius, (circleRadius - 1.0F), 1.0F, 1, 1.0F);
    }

    @Override
    public void draw(float mouseX, float mouseY, boolean hovered) {
        // Check if dragging stopper
        if (!BridgeAccess.getMouse().isButtonDown(0) && dragging)
            dragging = false;

        // Hold detection
        if (this.containsPoint(mouseX, mouseY) && BridgeAccess.getMouse().isButtonDown(0) && dragging) {
            // Start animation
            if (this.animation.isFinished()) {
                displayValue = (Number) this.setting.getValue();
                this.animation.start();
            }

            float minValue = this.setting.getMin().floatValue();
            float maxValue = this.setting.getMax().floatValue();
            float percentage = (mouseX - x) / width;
            float value = minValue + percentage * (maxValue - minValue);

            // Drag Snapping
            if (percentage <= 0.01)
                value = minValue;
            else if (percentage >= 0.99)
                value = maxValue;

            // Set slider value
            this.setting.setValue(Math.round(value * 100D) / 100D);
        }

        final FontRenderer font = Fonts.getValueFont();

        // Render value
        final String value = (Math.round(((Number) this.setting.getValue()).floatValue() * 100D) / 100D) + "";
        float valueWidth = font.getStringWidth(value);
        // Right-aligned so the text ends 8 units left of the track's start.
        font.drawString(value, x - 8.0F - valueWidth, y + height / 2.0F - font.getFontHeight() / 2 - 2.0F, 0x8FFFFFFF);

        // Obtain percentage
        final float minValue = this.setting.getMin().floatValue();
        final float maxValue = this.setting.getMax().floatValue();

        // Target Percent
        final float percent = ((((Number) this.setting.getValue()).floatValue() - minValue) / (maxValue - minValue));

        final float sliderWidth = width * percent;

        float animationX = sliderWidth;

        if (this.animation.isRunning()) {
            // Percent by display value
            final float displayPercentage = (float) (this.displayValue.doubleValue() - minValue) / (maxValue - minValue);
            float startAnimationX = width * displayPercentage;
            float endAnimationX = width * percent;
            float animatedDifference = (startAnimationX - endAnimationX) * this.animation.getProgress();
            animationX = (startAnimationX - animatedDifference);
        }

        // Render slider
        float sliderHeight = height / 4.0F;
        // The track spans the full width; the knob's centre moves from x (min) to x + width (max).
        DrawUtil.drawRect(x, y + height / 2.0F - sliderHeight / 2.0F, width, sliderHeight, -15066341);
        float circleRadius = height / 3.0F;

        DrawUtil.drawCircle(x + animationX, y + (height / 2.0F), circleRadius, -11561732);

        //Shadow Stuff Here
        BridgeAccess.getGlStateManager().bridge$color(1.0F, 1.0F, 1.0F, 0.14F);
        DrawUtil.drawCircleOutline(x + animationX, (y + (height / 2.0F)), circleRadius, (circleRadius - 1.0F), 1.0F, 1, 1.0F);
    }

    @Override
    public void keyTyped(final char typedChar, final KeyInput keyInput) {

    }

    @Override
    public void destroy() {

    }
}
