/*
 * The set is copy-on-write, so iterating while titles are added or removed never throws
 * ConcurrentModificationException.
 */
package lunar.title;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The titles showing now; TitleModule draws and expires them.
 */
public class TitleManager {
    public final Set<TitleEntry> titles = new CopyOnWriteArraySet<>();

    public Set<TitleEntry> getTitles() {
        return this.titles;
    }
}
