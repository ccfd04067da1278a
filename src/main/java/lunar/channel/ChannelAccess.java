package lunar.channel;

import lunar.network.BufferAccess;
import lunar.network.NetTag;

/**
 * Channel access.
 */
public interface ChannelAccess extends NetTag {
    /**
     * Gets the channel name.
     * @return The channel name
     */
    String bridge$getChannelName();

    /**
     * Gets the buffer data.
     * @return The buffer access
     */
    BufferAccess bridge$getBufferData();
}
