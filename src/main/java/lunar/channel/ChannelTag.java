package lunar.channel;

/**
 * Declares no methods, so implementing it only tags the type.
 */
public interface ChannelTag {
    // Tag marker - no methods
}
