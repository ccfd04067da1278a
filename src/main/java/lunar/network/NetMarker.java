package lunar.network;

/**
 * Implementing this adds no methods; only type checks can see it.
 */
public interface NetMarker {
    // Marker interface - no methods
}
