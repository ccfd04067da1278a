// Stand-in for the game's custom payload (S3F) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class CustomPayloadPacket implements Packet<PlayPacketListener> {
    public String channel;
    public PacketBuffer data;

    /**
     * No size check here; the game's constructor throws for payloads over 1048576 bytes.
     */
    public CustomPayloadPacket(String channel, PacketBuffer data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return this.channel;
    }

    public PacketBuffer getData() {
        return this.data;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleCustomPayload(this);
    }

    @Override
    public String toString() {
        return "CustomPayloadPacket " + this.channel + " " + this.data;
    }
}
