/*
 * Loads the client's language texts from class-path resources into a shared Properties table and
 * answers lookups by key. setLanguage builds a new table whose missing keys fall back to en_US,
 * while translate lazily loads en_US alone if no language was set yet. All loading goes through
 * load(Properties, String), which logs a missing or unreadable file and leaves the table as it is.
 */
package lunar.i18n;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import lunar.logging.ModLogger;

/**
 * The client's texts, read from the key=value file lang/CODE.lang on the class path for the current
 * language, with en_US's texts where it has none.
 */
public final class Translations {
    public static final String FILE = "/lang/en_US.lang";
    public static Properties texts;

    public static void setLanguage(String code) {
        Properties language = new Properties(load(FILE));
        load(language, "/lang/" + code + ".lang");
        // The table is assigned only after it is loaded, so translate never sees a half-filled
        // table.
        texts = language;
    }

    /**
     * Returns null when the key has no text.
     */
    public static String translate(String key) {
        if (texts == null) {
            texts = load();
        }
        return texts.getProperty(key);
    }

    public static Properties load() {
        return load(FILE);
    }

    public static Properties load(String file) {
        Properties properties = new Properties();
        load(properties, file);
        return properties;
    }

    public static void load(Properties properties, String file) {
        try (InputStream in = Translations.class.getResourceAsStream(file)) {
            if (in != null) {
                properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            } else {
                ModLogger.error("Missing language file [%s]", file);
            }
        } catch (IOException e) {
            ModLogger.error("Couldn't load language file [%s]", e.getMessage());
        }
    }
}
