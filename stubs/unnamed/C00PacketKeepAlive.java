// Stand-in for the game's client keep-alive answer (C00): echoes the server's id.
package unnamed;

public class C00PacketKeepAlive implements Packet<NetHandler> {
    public final int key;

    public C00PacketKeepAlive(int key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return "C00PacketKeepAlive " + this.key;
    }
}
