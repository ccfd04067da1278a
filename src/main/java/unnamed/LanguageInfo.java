/*
 * Describes one language by code, region, display name and a bidirectional flag. Equality, hashing
 * and ordering all use only the code, so two entries with the same code but different names are
 * equal and sort as the same.
 */
package unnamed;

public class LanguageInfo implements Comparable {
    public final String languageCode;
    public final String region;
    public final String displayName;
    public final boolean bidirectional;

    public LanguageInfo(final String languageCode, final String region, final String displayName, final boolean bidirectional) {
        this.languageCode = languageCode;
        this.region = region;
        this.displayName = displayName;
        this.bidirectional = bidirectional;
    }

    public String getCode() {
        return this.languageCode;
    }

    public boolean isBidirectional() {
        return this.bidirectional;
    }

    @Override
    public String toString() {
        // Display name "English" with region "US" gives "English (US)".
        return String.format("%s (%s)", this.displayName, this.region);
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof LanguageInfo)) {
            return false;
        } else {
            final LanguageInfo language = (LanguageInfo) object;
            return this.languageCode.equals(language.languageCode);
        }
    }

    @Override
    public int hashCode() {
        return this.languageCode.hashCode();
    }

    public int compareByCode(final LanguageInfo info) {
        return this.languageCode.compareTo(info.languageCode);
    }

    /**
     * The raw Comparable casts its argument, so comparing with anything that is not a LanguageInfo
     * throws ClassCastException. This ordering sorts the TreeSet returned by
     * LanguageManager.getLanguages.
     */
    @Override
    public int compareTo(final Object o) {
        return this.compareByCode((LanguageInfo) o);
    }

}
