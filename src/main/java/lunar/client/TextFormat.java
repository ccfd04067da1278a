/*
 * Replaces $-placeholders in a string with positional arguments or with translations.
 */
package lunar.client;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lunar.i18n.Translations;

public final class TextFormat
{

    /**
     * Group 1 holds the name with any braces and group 2 the bare name, so they differ only when a
     * brace is present.
     */
    public static final Pattern placeholderPattern = Pattern.compile("\\$([{]?([a-zA-Z0-9]+)[}]?)");

    // "$0" is replaced by the parameter at that index, "${key}" by the translation of key
    public static String format(String src, Object... params)
    {
        if (src.contains("$"))
        {
            // The matcher keeps scanning the original string while src is rebuilt by replace,
            // which swaps every occurrence of the matched text at once.
            Matcher m = placeholderPattern.matcher(src);
            while (m.find())
            {
                String formed = m.group(0);
                String simple = m.group(1);
                String placeholder = m.group(2);

                boolean isTranslationKey = !simple.equals(placeholder);

                if (isTranslationKey)
                {
                    // A null translation makes requireNonNull throw.
                    src = src.replace(formed, Objects.requireNonNull(Translations.translate(placeholder)));
                    continue;
                }

                // Plain placeholders must be numeric indexes within params. "$1" with ("a", "b")
                // becomes "b", while "$x" throws NumberFormatException.
                src = src.replace(formed, params[Integer.parseInt(simple)].toString());
            }
        }

        return src;
    }

    public TextFormat()
    {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
