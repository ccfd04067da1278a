/*
 * Holds one timed title or subtitle: its text, scale, optional icon and millisecond timings, all
 * measured from the moment the entry is created. The fade checks compare the current clock with
 * windows at the start and at the end of the display time.
 */
package lunar.title;

import lunar.settings.Skin;

public class TitleEntry {
    public final DisplayMode kind;
    public final String text;
    public final float scale;
    public final long displayTime;
    public final long fadeInDuration;
    public final long fadeOutDuration;
    /**
     * Set at construction, so every timing window counts from when the entry is built.
     */
    public final long startTime = System.currentTimeMillis();
    public final Skin icon;

    public TitleEntry(String text, DisplayMode kind, float scale, long displayTime, long fadeInDuration, long fadeOutDuration) {
        this(text, kind, scale, displayTime, fadeInDuration, fadeOutDuration, null);
    }

    public TitleEntry(String text, DisplayMode kind, float scale, long displayTime, long fadeInDuration, long fadeOutDuration, Skin icon) {
        this.text = text;
        this.scale = scale;
        this.kind = kind;
        // A display time of zero is replaced by 5000 ms.
        this.displayTime = displayTime == 0L ? 5000L : displayTime;
        this.fadeInDuration = fadeInDuration;
        this.fadeOutDuration = fadeOutDuration;
        this.icon = icon;
    }

    public boolean isFadingIn() {
        return System.currentTimeMillis() < this.startTime + this.fadeInDuration;
    }

    public boolean isFadingOut() {
        // Fading out starts fadeOutDuration before the end. With display 5000 and fade-out 1000,
        // it begins after 4000 ms.
        return System.currentTimeMillis() > this.startTime + this.displayTime - this.fadeOutDuration;
    }

    public DisplayMode getKind() {
        return this.kind;
    }

    public String getText() {
        return this.text;
    }

    public float getScale() {
        return this.scale;
    }

    public long getDisplayTime() {
        return this.displayTime;
    }

    public long getFadeInDuration() {
        return this.fadeInDuration;
    }

    public long getFadeOutDuration() {
        return this.fadeOutDuration;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public Skin getIcon() {
        return this.icon;
    }

    public enum DisplayMode {
        SUBTITLE,
        TITLE;

        DisplayMode() {
        }
    }
}
