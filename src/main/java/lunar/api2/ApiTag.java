package lunar.api2;

/**
 * Declares nothing, so implementers gain no behavior from this tag.
 */
public interface ApiTag {
    // Tag marker - no methods
}
