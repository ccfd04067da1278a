// Stand-in for the game's packet: a body read from and written to a buffer, handled by its listener.
package unnamed;

import java.io.IOException;

public interface Packet<T extends NetHandler> {
    /** The stand-in server builds its play packets from their fields, so only packets that go over a buffer give a body. */
    default void readPacketData(PacketBuffer buffer) throws IOException {
        throw new IOException(this.getClass().getSimpleName() + " has no wire body in the stand-in");
    }

    default void writePacketData(PacketBuffer buffer) throws IOException {
        throw new IOException(this.getClass().getSimpleName() + " has no wire body in the stand-in");
    }

    /** Packets the client only sends have no handler on this side. */
    default void processPacket(T handler) {
    }
}
