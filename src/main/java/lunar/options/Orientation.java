/*
 * Two layout orientations as a localized setting: getName gives the raw key, while toString passes
 * that key to the inherited get lookup.
 */
package lunar.options;

import lunar.settings.LocalizedSetting;

public enum Orientation implements LocalizedSetting{
    VERTICAL("vertical"),
    HORIZONTAL("horizontal");
    public final String label;
    @Override
    public String getName() {
        return label;
    }
    @Override
    public String toString() {
        return this.get(label);
    }
    Orientation(String name){
        label=name;
    }
}
