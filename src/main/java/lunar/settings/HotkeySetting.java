/*
 * Pairs a text value with a KeyComboSetting sharing the same "_hk" key, edited through a
 * HotkeyWidget. Both are stored together as one nested JSON object under that key: a "text"
 * property when the text differs from the default ignoring case, plus whatever the key bind
 * writes. The enabled flag is held here but not persisted.
 */
package lunar.settings;

import com.google.gson.JsonObject;

import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.scroll.AbstractOptionWidget;
import lunar.scroll.HotkeyWidget;

public class HotkeySetting extends Setting {
    public boolean enabled;
    public KeyComboSetting keyBind;

    /**
     * The setting and its key bind share the key keyName + "_hk", e.g. "zoom" gives "zoom_hk".
     * defaultText is the default text.
     */
    public HotkeySetting(String keyName, String defaultText, KeyInput defaultKey) {
        super(keyName + "_hk", defaultText);
        keyBind = new KeyComboSetting(keyName + "_hk", defaultKey);
    }

    @Override
    public AbstractOptionWidget createWidget(Widget category) {
        return new HotkeyWidget(this, category);
    }

    @Override
    public void readJson(JsonObject in) {
        if (in.has(getJsonKey()) && !in.get(getJsonKey()).isJsonNull()) {
            // Reading expects a JSON object here; a missing or null entry leaves both text and key
            // bind unchanged.
            JsonObject entry = in.getAsJsonObject(getJsonKey());
            keyBind.readJson(entry);
            if (entry.has("text") && !entry.get("text").isJsonNull())
                setValue(entry.get("text").getAsString());
            else
                setValue((String) getDefaultValue());
        }
    }

    @Override
    public void setValue(String string) {
        super.setValue((Object) string);
    }

    @Override
    public void writeJson(JsonObject out) {
        JsonObject o = new JsonObject();
        // Case-insensitive comparison means e.g. "Zoom" against a default of "zoom" is not
        // written.
        if (!((String) getStoredValue()).equalsIgnoreCase((String) getDefaultValue()))
            o.addProperty("text", (String) getStoredValue());

        keyBind.writeJson(o);
        // Nothing is written when neither part has anything to save.
        if (!o.entrySet().isEmpty())
            out.add(getJsonKey(), o);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public KeyComboSetting getKeyBind() {
        return keyBind;
    }

    @Override
    public void setValue(Object value) {
        setValue((String) value);
    }
}
