/*
 * Integer setting shown with a DayNightOptionWidget.
 */
package lunar.settings;

import lunar.gui.Widget;
import lunar.scroll.AbstractOptionWidget;
import lunar.scroll.DayNightOptionWidget;

public class SliderSetting extends NumberSetting {

	public SliderSetting(String title, Integer min, Integer max, Integer defaultValue) {
		// Arguments are reordered here: the parent takes the default first, then min and max.
		super(title, defaultValue, min, max);
	}

	@Override
    public AbstractOptionWidget createWidget(Widget widget) {
        return new DayNightOptionWidget(this, widget);
    }
}
