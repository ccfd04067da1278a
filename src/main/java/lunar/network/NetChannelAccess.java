package lunar.network;

import io.netty.channel.Channel;

/**
 * Network channel access.
 */
public interface NetChannelAccess {
    /**
     * Gets the network channel.
     * @return The channel
     */
    Channel bridge$getChannel();
}
