/*
 * Carries no fields: its frame holds only its id, and handle leaves the handler untouched.
 */
package lunar.packet;

import lunar.handler.PacketHandler;
import lunar.network.BufferAccess;

public class IntPacket extends Packet {
    @Override
    public void writeData(BufferAccess buf) {
    }

    @Override
    public void readData(BufferAccess buf) {
    }

    @Override
    public void handle(PacketHandler handler) {
    }
}
