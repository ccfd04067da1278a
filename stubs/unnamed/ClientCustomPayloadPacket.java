// Stand-in for the game's client custom payload packet (C17): a plugin channel and its data, sent to the server.
package unnamed;

import java.nio.charset.StandardCharsets;

public class ClientCustomPayloadPacket implements Packet<NetHandler> {
    public final String channel;
    public final PacketBuffer data;

    /**
     * No payload size check here; the game's constructor throws for data over 32767 bytes.
     */
    public ClientCustomPayloadPacket(String channel, PacketBuffer data) {
        this.channel = channel;
        this.data = data;
    }

    @Override
    public String toString() {
        PacketBuffer copy = new PacketBuffer(this.data.buf.duplicate());
        return "ClientCustomPayloadPacket " + this.channel + " " + (this.channel.equals("MC|Brand") || this.channel.equals("MC|ItemName") ? copy.readString(32767) : new String(copy.array(), StandardCharsets.UTF_8));
    }
}
