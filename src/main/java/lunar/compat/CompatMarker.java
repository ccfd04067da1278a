package lunar.compat;

import lunar.network.NetTag;

/**
 * Adds no methods to NetTag, so it only narrows the type.
 */
public interface CompatMarker extends NetTag {
    // Marker interface - no methods
}
