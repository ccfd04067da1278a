/*
 * Base class for one setting row in a scrolling list. It keeps the setting and a spaced title,
 * sets its bounds on each render and can draw a wrapped description tooltip. A row collapses to
 * zero height while the setting's visibility supplier returns true. Subclasses replace height,
 * drawing and press handling.
 */
package lunar.scroll;

import java.util.List;

import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.settings.Setting;
import lunar.settings.ToggleSetting;

public abstract class AbstractOptionWidget extends Widget {
    public Setting option;
    public String spacedName;

    public AbstractOptionWidget(Setting option, Widget parent) {
        super(parent);
        this.option = option;
        // Upper-cased title with a space between every letter
        spacedName = option.getTitle().toUpperCase().replace("", " ").trim();
    }

    public void render(float x, float y, float width) {
        // Height is read on every render, so a visibility change takes effect on the next frame.
        super.setBounds(x, y, width, getHeight());
    }

    @Override
    public float getHeight() {
        return this.option.getVisibility().getAsBoolean() ? 0.0F : 14.0F;
    }

    public boolean isCompact() {
        return false;
    }

    @Override
    public void draw() {
    }

    public void drawTooltip(float x, float y) {
        // Toggle settings supply their own key, and every other setting uses its JSON key.
        String jsonKey = this.option instanceof ToggleSetting ? ((ToggleSetting) this.option).getKey() : this.option.getJsonKey();
        String key = jsonKey + "Description";
        String tooltip = option.get(key);
        // The lookup returns the key itself when no description exists
        if (!tooltip.equals(key)) {
            List<String> list = Fonts.getInstance().wrap(tooltip, 150.0);
            // More than one wrapped line means the text reached the 150 limit, so that width is
            // used. A single line uses its measured width. Both add 10 of padding.
            float tooltipWidth = (list.size() > 1 ? 150.0F : Fonts.getTooltipFont().getWidth(tooltip)) + 10.0F;
            // The box is 8 tall per line plus 5, so two lines give 21.
            DrawUtil.drawRoundedRect(x + 8.0F, y + 6.0F, tooltipWidth, 8 * list.size() + 5, 4.0F, -1879048192);
            int num = 0;
            for (String line : list) {
                Fonts.getTooltipFont().draw(line, x + 12.5F, y + 9.0F + (num++ * 8), -1);
            }
        }
    }

    public boolean handleClick(float x, float y) {
        // Base rows only report whether the click falls inside their bounds.
        return isMouseOver(x, y);
    }

    public Setting getOption() {
        return option;
    }
}
