/*
 * Wraps a Boolean value held by Setting. getValue casts it and isEnabled unboxes it, so a null
 * value makes isEnabled throw NullPointerException.
 */
package lunar.settings;

import lunar.gui.Widget;
import lunar.scroll.AbstractOptionWidget;
import lunar.scroll.ToggleOptionWidget;

/**
 * An on/off setting stored under its key as it is, shown as a toggle row.
 */
public class BooleanSetting extends Setting {

    public BooleanSetting(String key, Boolean defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public Boolean getValue() {
        return (Boolean) super.getValue();
    }

    public boolean isEnabled() {
        return this.getValue();
    }

    /**
     * The parsed boolean is boxed, so the call goes to the Object overload rather than back to
     * this String one; "TRUE" stores true and "1" stores false.
     */
    @Override
    public void setValue(String string) {
        // Any text other than "true", ignoring case, becomes false.
        this.setValue(Boolean.parseBoolean(string));
    }

    @Override
    public AbstractOptionWidget createWidget(Widget category) {
        return new ToggleOptionWidget(this, category);
    }
}
