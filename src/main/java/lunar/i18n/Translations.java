package lunar.i18n;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import lunar.logging.ModLogger;

/**
 * The client's texts, read once from the key=value file lang/en_US.lang on the class path.
 */
public final class Translations {
    public static final String FILE = "/lang/en_US.lang";
    public static Properties texts;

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
        Properties properties = new Properties();
        try (InputStream in = Translations.class.getResourceAsStream(FILE)) {
            if (in != null) {
                properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            } else {
                ModLogger.error("Missing language file [%s]", FILE);
            }
        } catch (IOException e) {
            ModLogger.error("Couldn't load language file [%s]", e.getMessage());
        }
        return properties;
    }

    public Translations() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
