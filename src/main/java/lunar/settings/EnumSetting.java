/*
 * Stores an enum constant, reads it back from text by its constant name, and writes it to JSON
 * only when it differs from the default.
 */
package lunar.settings;

import com.google.gson.JsonObject;

/**
 * One constant of an enum; saved by the constant's name.
 */
public abstract class EnumSetting extends Setting {

    public EnumSetting(String key, Enum defaultValue) {
        super(key, defaultValue);
    }

    /**
     * Matches the constant names of the default's enum, ignoring case; unknown text leaves the
     * value unchanged.
     */
    @Override
    public void setValue(String string) {
        // getDeclaringClass is used instead of getClass so that a default constant with its own
        // body still lists every constant of its enum. A null string matches none of them.
        for (Enum constant : (Enum[]) ((Enum) defaultValue).getDeclaringClass().getEnumConstants()) {
            if (constant.name().equalsIgnoreCase(string)) {
                setValue(constant);
                return;
            }
        }
    }

    @Override
    public void writeJson(JsonObject out) {
        if (value.equals(defaultValue)) return;

        // The name, not toString, which may be localized text.
        out.addProperty(key, ((Enum) value).name());
    }
}
