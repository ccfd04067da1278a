/*
 * Setting paired with a list of choices and edited by a ListOptionWidget; the list can be swapped
 * after construction.
 */
package lunar.settings;

import java.util.List;

import lunar.gui.Widget;
import lunar.scroll.AbstractOptionWidget;
import lunar.scroll.ListOptionWidget;

public class ListSetting extends Setting {
    public List values;

    public ListSetting(String key, List values) {
        // Without a default, both default and current value start as null.
        super(key, null);
        this.values = values;
    }

    public ListSetting(String key, Object defaultValue, List values) {
        super(key, defaultValue);
        this.values = values;
    }

    @Override
    public void setValue(Object value) {
        // Only delegates; change detection and listener calls come from Setting.
        super.setValue(value);
    }

    @Override
    public void setValue(String value) {
    }

    @Override
    public AbstractOptionWidget createWidget(Widget category) {
        return new ListOptionWidget(this, category);
    }

    public List getValues() {
        return values;
    }

    public void setValues(List values) {
        this.values = values;
    }
}
