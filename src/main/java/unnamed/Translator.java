/*
 * Static front for translation: setLocale installs the shared Locale2 that translate and
 * getLocaleProperties read. setLocale must be called before either of them.
 */
package unnamed;

import java.util.Map;

public class Translator {

    public static Locale2 locale;

    public static void setLocale(final Locale2 i18nLocaleIn) {
        locale = i18nLocaleIn;
    }

    public static String translate(final String translateKey, final Object... parameters) {
        return locale.format(translateKey, parameters);
    }

    public static Map getLocaleProperties() {
        return locale.properties;
    }

}
