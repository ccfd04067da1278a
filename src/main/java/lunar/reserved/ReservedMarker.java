package lunar.reserved;

/**
 * Implementing this adds no methods; only type checks can observe it.
 */
public interface ReservedMarker {
    // Marker interface - no methods
}
