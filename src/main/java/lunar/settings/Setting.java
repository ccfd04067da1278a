/*
 * Base for named settings: holds a default, a stored value and an optional preview value that
 * overrides it in getValue. setValue(Object) ignores equal values; otherwise it stores, notifies
 * every listener with the new value, and tells the config manager while a world is loaded. JSON
 * handling writes the value as a string only when it differs from the default and reads it back
 * through the subclass's string parser, falling back to the default.
 */
package lunar.settings;

import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

import lunar.client.ClientUtils;
import lunar.language.Interactive;
import lunar.gui.Widget;
import lunar.scroll.AbstractOptionWidget;

public abstract class Setting implements JsonSettingIO, Interactive {
    public String key;
    public Object defaultValue;
    public Object value;
    public Object previewValue;
    public BooleanSupplier visibility;
    /**
     * Copy-on-write lets a listener register during notification without breaking the iteration.
     */
    public List listeners = new CopyOnWriteArrayList();

    public Setting(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
        this.visibility = () -> false;
    }

    public Setting(String key, Object defaultValue, BooleanSupplier visibility) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
        this.visibility = visibility;
    }

    public Setting observe(Consumer consumer) {
        listeners.add(consumer);
        // Unlike addListener, observe immediately feeds the current stored value, ignoring any
        // preview.
        consumer.accept(value);
        return this;
    }

    public Setting addListener(Consumer consumer) {
        listeners.add(consumer);
        return this;
    }

    public abstract void setValue(String string);

    public void setValueIf(Object value, Predicate predicate) {
        // The predicate sees the stored value, not the preview.
        if (predicate.test(this.value)) {
            setValue(value);
        }
    }

    public void setValue(Object value) {
        // Objects.equals handles nulls, so setting null twice fires nothing.
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                Consumer consumer = (Consumer) iterator.next();
                consumer.accept(value);
            }

            if (ClientUtils.getWorld() != null)
                ClientUtils.getLunarInstance().getConfigManager().onSettingChanged(this);
        }
    }

    public boolean setPreview(Object preview) {
        Object oldValue = getValue();
        previewValue = preview;
        // Returns whether the effective value changed, comparing by reference; passing null falls
        // back to the stored value.
        return oldValue != getValue();
    }

    // A preview value, when set, takes precedence over the stored one
    public Object getValue() {
        return previewValue != null ? previewValue : value;
    }

    @Override
    public void writeJson(JsonObject out) {
        // Values equal to the default are omitted, so the output holds only changes.
        if (Objects.equals(value, defaultValue)) return;

        out.addProperty(key, value.toString());
    }

    @Override
    public void readJson(JsonObject in) {
        if (in.has(key) && !in.get(key).isJsonNull()) {
            setValue(in.get(key).getAsString());
        } else {
            setValue(defaultValue);
        }
    }

    public void reset() {
        setValue(defaultValue);
    }

    public abstract AbstractOptionWidget createWidget(Widget category);

    @Override
    public String getLanguagePath() {
        return "settings";
    }

    public String getTitle() {
        return get(key);
    }

    public Object getStoredValue() {
        return value;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public String getJsonKey() {
        return key;
    }

    public BooleanSupplier getVisibility() {
        return visibility;
    }

    public void setVisibility(BooleanSupplier visibility) {
        this.visibility = visibility;
    }
}
