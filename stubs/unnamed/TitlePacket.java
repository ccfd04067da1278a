// Stand-in for the game's title (S45) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

/**
 * Unlike the game's title packet, this stub never reads or writes a packet buffer; only the
 * constructor or direct assignment sets its fields.
 */
public class TitlePacket implements Packet<PlayPacketListener> {
    public Type type;
    public int fadeInTime;
    public int displayTime;
    public int fadeOutTime;
    public ChatComponent message;

    public TitlePacket(Type type, int fadeInTime, int displayTime, int fadeOutTime, ChatComponent message) {
        this.type = type;
        this.fadeInTime = fadeInTime;
        this.displayTime = displayTime;
        this.fadeOutTime = fadeOutTime;
        this.message = message;
    }

    public Type getType() {
        return this.type;
    }

    public int getFadeInTime() {
        return this.fadeInTime;
    }

    public int getDisplayTime() {
        return this.displayTime;
    }

    public int getFadeOutTime() {
        return this.fadeOutTime;
    }

    public ChatComponent getMessage() {
        return this.message;
    }

    public enum Type {
        TITLE, SUBTITLE, TIMES, CLEAR, RESET
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleTitle(this);
    }

    @Override
    public String toString() {
        return "TitlePacket " + this.type + " " + this.fadeInTime + " " + this.displayTime + " " + this.fadeOutTime + " " + this.message;
    }
}
