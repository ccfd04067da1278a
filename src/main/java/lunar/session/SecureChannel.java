/*
 * Event bundling a network channel access context, its Netty channel and a secret key, all final
 * and set once at construction.
 */
package lunar.session;

import io.netty.channel.Channel;

import javax.crypto.SecretKey;

import lunar.event.Event;
import lunar.network.NetChannelAccess;

public class SecureChannel extends Event {
    public final NetChannelAccess context;
    public final Channel channel;
    public final SecretKey key;

    public NetChannelAccess getContext() {
        return context;
    }

    public Channel getChannel() {
        return channel;
    }

    public SecretKey getKey() {
        return key;
    }

    /**
     * No argument is checked, so null values pass straight through to the fields.
     */
    public SecureChannel(NetChannelAccess context, Channel channel, SecretKey key) {
        this.context = context;
        this.channel = channel;
        this.key = key;
    }
}
