/*
 * Stores the chosen language code, starting at en_US, and reloads the translation table each time
 * it changes.
 */
package lunar.language;

import lunar.i18n.Translations;

/**
 * The client's language: the game hands it the code of the language the player picked.
 */
public class LanguageHandler {
    public String language = "en_US";

    public void setLanguage(String language) {
        this.language = language;
        Translations.setLanguage(language);
    }

    public String getLanguage() {
        return this.language;
    }
}
