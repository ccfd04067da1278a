// Stand-in for the game's network manager: the connection to the stand-in server on this machine; every packet sent is printed.
package unnamed;

import io.netty.channel.Channel;

import lunar.network.NetChannelAccess;

public class NetworkManager implements NetChannelAccess {
    public final String host;
    public final boolean local;
    public boolean open = true;
    public int compressionThreshold = -1;
    public ChatComponent closeReason;
    public PlayPacketListener handler;

    public NetworkManager(String host, boolean local) {
        this.host = host;
        this.local = local;
    }

    public void sendPacket(Packet packet) {
        if (this.open) {
            // Only prints; the game's manager writes the packet to its Netty channel or queues it.
            System.out.println("packet " + packet);
        }
    }

    public void closeChannel(ChatComponent reason) {
        if (this.open) {
            this.open = false;
            this.closeReason = reason;
            if (this.handler != null) {
                this.handler.onDisconnect(reason);
            }
        }
    }

    public boolean isLocalChannel() {
        return this.local;
    }

    public boolean isChannelOpen() {
        return this.open;
    }

    public void setCompressionThreshold(int threshold) {
        this.compressionThreshold = threshold;
    }

    @Override
    public Channel bridge$getChannel() {
        return null;
    }
}
