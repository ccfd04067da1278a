// Stand-in for the game's client chat packet (C01): the line the player sends.
package unnamed;

public class C01PacketChatMessage implements Packet<NetHandler> {
    public final String message;

    public C01PacketChatMessage(String message) {
        this.message = message.length() > 100 ? message.substring(0, 100) : message;
    }

    @Override
    public String toString() {
        return "C01PacketChatMessage " + this.message;
    }
}
