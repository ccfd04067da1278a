/*
 * Three choices for showing a value (raw, percent or nothing); getName returns the key, and
 * toString returns get's result for it.
 */
package lunar.options;

import lunar.settings.LocalizedSetting;

public enum ValueDisplay implements LocalizedSetting{
    VALUE("value"),
    PERCENT("percent"),
    NONE("none");
    public final String label;
    @Override
    public String getName() {
        return label;
    }
    @Override
    public String toString() {
        return this.get(label);
    }
    ValueDisplay(String name){
        label=name;
    }
}
