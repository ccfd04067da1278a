// Stand-in for the game's client transaction confirmation (C0F).
package unnamed;

public class C0FPacketConfirmTransaction implements Packet<NetHandler> {
    public final int windowId;
    public final short uid;
    public final boolean accepted;

    public C0FPacketConfirmTransaction(int windowId, short uid, boolean accepted) {
        this.windowId = windowId;
        this.uid = uid;
        this.accepted = accepted;
    }

    @Override
    public String toString() {
        return "C0FPacketConfirmTransaction " + this.windowId + " " + this.uid + " " + this.accepted;
    }
}
