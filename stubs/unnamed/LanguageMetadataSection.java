// Stand-in for the game's language metadata section: the languages a pack declares.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LanguageMetadataSection implements MetadataSection {
    public final List<LanguageInfo> languages = new ArrayList<>();

    public Collection<LanguageInfo> getLanguages() {
        return this.languages;
    }
}
