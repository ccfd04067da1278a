package lunar.api2;

/**
 * Implementing this adds no obligations; only an instanceof check can observe it.
 */
public interface ApiMarker {
    // Marker interface - no methods
}
