package lunar.api2;

/**
 * Implementing this requires no methods, so the type alone carries meaning.
 */
public interface ApiHandle {
    // Marker interface - no methods
}
