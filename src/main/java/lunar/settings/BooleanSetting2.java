/*
 * Boolean setting shown as a checkbox, optionally nested under a parent so it counts as active
 * only when both are true. Strings are parsed as booleans, and JSON holds a raw boolean written
 * only when the stored value differs from the default.
 */
package lunar.settings;

import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import lunar.gui.Widget;
import lunar.scroll.AbstractOptionWidget;
import lunar.scroll.CheckboxWidget;

public class BooleanSetting2 extends Setting {
    public BooleanSetting2 parent;

    public BooleanSetting2(BooleanSetting2 parent, String key, Boolean defaultValue, BooleanSupplier visibility) {
        // The suffix, e.g. "sprint" becomes "sprint_bl", is also the JSON key.
        super(key + "_bl", defaultValue, visibility);
        this.parent = parent;
    }

    public BooleanSetting2(BooleanSetting2 parent, String key, Boolean defaultValue) {
        // Visibility defaults to a supplier that always returns false.
        this(parent, key, defaultValue, () -> false);
    }

    public BooleanSetting2(String key, Boolean defaultValue, BooleanSupplier visibility) {
        super(key + "_bl", defaultValue, visibility);
    }

    public BooleanSetting2(String key, Boolean defaultValue) {
        super(key + "_bl", defaultValue);
    }

    public boolean isActive() {
        // Uses getValue, so a preview on either setting affects the result.
        return (Boolean) parent.getValue() && (Boolean) getValue();
    }

    @Override
    public void setValue(String string) {
        this.setValue(Boolean.parseBoolean(string));
    }

    @Override
    public void writeJson(JsonObject out) {
        if (getStoredValue().equals(getDefaultValue())) return;

        out.addProperty(getJsonKey(), (Boolean) getStoredValue());
    }

    @Override
    public void readJson(JsonObject in) {
        if (in.has(getJsonKey()) && !in.get(getJsonKey()).isJsonNull()) {
            // A missing or null entry resets to the default rather than keeping the current value.
            setValue(in.get(getJsonKey()).getAsBoolean());
        } else {
            setValue(getDefaultValue());
        }
    }

    @Override
    public AbstractOptionWidget createWidget(Widget category) {
        return new CheckboxWidget(this, category);
    }

    public BooleanSetting2 getParent() {
        return parent;
    }
}
