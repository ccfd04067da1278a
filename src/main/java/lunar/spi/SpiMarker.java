package lunar.spi;

/**
 * Declares nothing, so implementing it imposes no behavior.
 */
public interface SpiMarker {
    // Marker interface - no methods
}
