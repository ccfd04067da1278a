/*
 * Two value formats, raw or percent; getName returns the key, and toString returns the inherited
 * get lookup's result for it.
 */
package lunar.options;

import lunar.settings.LocalizedSetting;

public enum ValueFormat implements LocalizedSetting{
    VALUE("value"),
    PERCENT("percent");
    public final String label;
    @Override
    public String getName() {
        return label;
    }
    @Override
    public String toString() {
        return this.get(label);
    }
    ValueFormat(String name){
        label=name;
    }
}
