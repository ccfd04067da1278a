/*
 * Gives implementors translated text lookups relative to their own language path.
 */
package lunar.language;

import lunar.client.TextFormat;
import lunar.i18n.Translations;

/**
 * Something that shows translated text; its keys live under getLanguagePath().
 */
public interface Interactive {
    String getLanguagePath();

    /**
     * Looks up getLanguagePath() + "." + key; "$0", "$1"... in the text take the arguments. An
     * unknown key comes back unchanged.
     */
    default String get(String key, Object... args) {
        String text = Translations.translate(getLanguagePath() + "." + key);
        // Example: path menu and key play look up menu.play; if there is no text, play is returned
        // as it is.
        return text == null ? key : TextFormat.format(text, args);
    }
}
