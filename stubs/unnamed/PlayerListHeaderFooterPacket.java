// Stand-in for the game's tab list header and footer (S47) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class PlayerListHeaderFooterPacket implements Packet<PlayPacketListener> {
    public ChatComponent header;
    public ChatComponent footer;

    public PlayerListHeaderFooterPacket(ChatComponent header, ChatComponent footer) {
        this.header = header;
        this.footer = footer;
    }

    public ChatComponent getHeader() {
        return this.header;
    }

    public ChatComponent getFooter() {
        return this.footer;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handlePlayerListHeaderFooter(this);
    }

    @Override
    public String toString() {
        return "PlayerListHeaderFooterPacket " + this.header + " " + this.footer;
    }
}
