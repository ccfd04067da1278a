/*
 * Appends each sent packet to a list in call order. sendPacket does the same as send, and nothing
 * here removes packets from the list.
 */
package lunar.voice;

import java.util.ArrayList;
import java.util.List;

import lunar.net.buffer.Packet;

/**
 * The voice packets this client sends on the server's plugin channel, in order.
 */
public class VoiceNetwork {
    public final List<Packet> outgoing = new ArrayList<>();

    public void send(Packet packet) {
        this.outgoing.add(packet);
    }

    public void sendPacket(Packet packet) {
        this.send(packet);
    }

    public List<Packet> getOutgoing() {
        return this.outgoing;
    }
}
