package lunar.channel;

/**
 * Not what ChannelAccess.bridge$getBufferData returns; that method yields BufferAccess.
 */
public interface BufferData {
    // Marker interface - no methods
}
