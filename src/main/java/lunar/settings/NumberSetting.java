/*
 * Keeps a number inside min..max. Text is parsed as a Double, and every Number passes through the
 * Object overload of setValue, which clamps it and uses convert to turn it into the default's
 * boxed type before storing it.
 */
package lunar.settings;

import lunar.gui.Widget;
import lunar.scroll.AbstractOptionWidget;
import lunar.scroll.NumberOptionWidget;

/**
 * A number between min and max, kept in the type of its default (an Integer default keeps
 * Integers), shown as a slider row.
 */
public class NumberSetting extends Setting {
    public final Number min;
    public final Number max;

    public NumberSetting(String key, Number defaultValue, Number min, Number max) {
        super(key, defaultValue);
        this.min = min;
        this.max = max;
    }

    @Override
    public void setValue(String string) {
        try {
            // A Double picks the Object overload below, so parsed text is clamped and converted
            // too; "250.4" with max 200 and an Integer default stores 200.
            this.setValue(Double.valueOf(string));
        } catch (NumberFormatException e) {
            // Text that is not a number leaves the value unchanged.
        }
    }

    /**
     * A Number is clamped to min..max and converted to the default's type first, so a slider that
     * hands in a Double still stores an Integer for an Integer setting.
     */
    @Override
    public void setValue(Object value) {
        if (value instanceof Number) {
            double number = Math.max(min.doubleValue(), Math.min(((Number) value).doubleValue(), max.doubleValue()));
            value = convert(number);
        }
        // Values that are not Numbers reach Setting without being clamped.
        super.setValue(value);
    }

    public Number convert(double number) {
        // Math.round returns a long, so the int cast comes after it; 3.5 gives 4 and -3.5 gives
        // -3.
        if (defaultValue instanceof Integer) return (int) Math.round(number);
        if (defaultValue instanceof Long) return Math.round(number);
        if (defaultValue instanceof Float) return (float) number;
        return number;
    }

    @Override
    public AbstractOptionWidget createWidget(Widget category) {
        return new NumberOptionWidget(this, category);
    }

    public Number getMin() {
        return min;
    }

    public Number getMax() {
        return max;
    }
}
