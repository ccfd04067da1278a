package lunar.compat;

/**
 * Declares no methods and extends nothing, unlike CompatMarker in this package.
 */
public interface CompatTag {
    // Tag marker - no methods
}
