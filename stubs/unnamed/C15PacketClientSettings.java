// Stand-in for the game's client settings packet (C15): language and view distance.
package unnamed;

public class C15PacketClientSettings implements Packet<NetHandler> {
    public final String lang;
    public final int view;

    public C15PacketClientSettings(String lang, int view) {
        this.lang = lang;
        this.view = view;
    }

    @Override
    public String toString() {
        return "C15PacketClientSettings " + this.lang + " " + this.view;
    }
}
