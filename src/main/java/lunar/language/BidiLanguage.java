/*
 * Pairs each right-to-left language with its language code, written in the same form as en_US.
 */
package lunar.language;

/**
 * The right-to-left languages; the language list marks them with a flag.
 */
public enum BidiLanguage {
    ARABIC("ar_SA"),
    HEBREW("he_IL");

    public final String languageCode;

    BidiLanguage(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getLanguageCode() {
        return this.languageCode;
    }
}
