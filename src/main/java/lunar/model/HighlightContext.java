/*
 * An immutable bundle of the model to highlight and three colours. Every field is final and set
 * once by the constructor, and the getters return each one as given, nulls included.
 */
package lunar.model;

import lunar.settings.Skin;

/**
 * What a highlight renderer draws: a model and its colours.
 */
public class HighlightContext {
    public final PathSource model;
    public final Skin color;
    public final Skin evenColor;
    public final Skin oddColor;

    public HighlightContext(PathSource model, Skin color, Skin evenColor, Skin oddColor) {
        this.model = model;
        this.color = color;
        this.evenColor = evenColor;
        this.oddColor = oddColor;
    }

    public PathSource getModel() {
        return model;
    }

    public Skin getColor() {
        return color;
    }

    public Skin getEvenColor() {
        return evenColor;
    }

    public Skin getOddColor() {
        return oddColor;
    }
}
