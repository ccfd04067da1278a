/*
 * Defines three display modes, each with a lowercase label that toString passes to get, while
 * getName returns the constant name instead.
 */
package lunar.display;

import lunar.settings.LocalizedSetting;

/**
 * Display mode setting with a localized label.
 */
public enum DisplayMode implements LocalizedSetting {
    OFF("off"), REGULAR("regular"), ALL("all");

    public final String label;

    @Override
    public String getName() {
        // Yields REGULAR, not the label regular.
        return name();
    }

    @Override
    public String toString() {
        return get(label);
    }

    DisplayMode(String label) {
        this.label = label;
    }
}
