// Stand-in for the game's chat message (S02) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class ChatPacket implements Packet<PlayPacketListener> {
    public byte type;
    public ChatComponent chatComponent;

    public ChatPacket(byte type, ChatComponent chatComponent) {
        this.type = type;
        this.chatComponent = chatComponent;
    }

    public byte getType() {
        return this.type;
    }

    public ChatComponent getChatComponent() {
        return this.chatComponent;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleChat(this);
    }

    @Override
    public String toString() {
        return "ChatPacket " + this.type + " " + this.chatComponent;
    }
}
