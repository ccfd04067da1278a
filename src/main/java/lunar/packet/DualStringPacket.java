/*
 * Carries two strings that readData reads back in write order, first then second, and handle
 * passes the packet to the handler's matching overload.
 */
package lunar.packet;

import lunar.network.BufferAccess;

public class DualStringPacket extends Packet {
    
    public String first, second;
    public DualStringPacket() {}

    public DualStringPacket(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public void writeData(BufferAccess buffer) {
        buffer.bridge$writeString(first);
        buffer.bridge$writeString(second);
    }

    /**
     * This read order must match writeData, or the two fields come back swapped.
     */
    public void readData(BufferAccess buffer) {
        first = buffer.bridge$readStringFromBuffer(0x80);
        second = buffer.bridge$readStringFromBuffer(0x200);
    }

    @Override
    public void handle(lunar.handler.PacketHandler handler) {
        handler.handle(this);
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
