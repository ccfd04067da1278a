package lunar.network;

/**
 * Declares nothing; CompatMarker and ChannelAccess extend it without inheriting any methods.
 */
public interface NetTag {
    // Tag marker - no methods
}
