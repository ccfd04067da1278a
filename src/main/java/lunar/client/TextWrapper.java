/*
 * Breaks text into lines whose default-font width stays under a limit, filling lines word by word.
 * Text without spaces, or a single word wider than an empty line, is split by width instead.
 */
package lunar.client;

import java.util.ArrayList;
import java.util.List;

import lunar.config.Fonts;

public final class TextWrapper {

    public static List wrap(String text, float maxLength, boolean disableClampOffset) {
        // When the flag is set, 15.5 units come off the usable width.
        maxLength -= disableClampOffset ? 15.5F : 0;

        // With no space to break on, the font splits the text by width alone.
        if (!text.contains(" ")) return Fonts.getDefault().splitToWidth(text, maxLength);

        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        float currentLength = 0;

        for (String word : text.split(" ")) {

            float next = currentLength + Fonts.getDefault().getStringWidth(word);
            if(next < maxLength) {
                line.append(word).append(" ");
                // The extra 1 accounts for the space appended after the word.
                currentLength = next + 1;
            } else {
                // A word wider than an empty line is split on its own
                if (currentLength == 0) {
                    // Passing false stops the 15.5 reduction from being applied twice; the line
                    // stays empty for the next word.
                    lines.addAll(wrap(word, maxLength, false));
                    continue;
                }

                // Flushes the current line without its trailing space, then starts a new line that
                // holds the word.
                lines.add(line.toString().charAt(line.length() - 1) == ' ' ?
                        line.toString().substring(0, line.toString().length() - 1)
                        : line.toString());
                currentLength = Fonts.getDefault().getStringWidth(word) + 1;
                line = new StringBuilder(word).append(" ");
            }
        }

        // Adds the last unfinished line once the words run out.
        if (line.length() > 0) {
            lines.add(line.toString().charAt(line.length() - 1) == ' ' ?
                    line.toString().substring(0, line.toString().length() - 1)
                    : line.toString());
        }
        return lines;
    }

    public TextWrapper() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
