/*
 * Carries an int followed by a string, and readData reads them back in that order. handle is
 * empty, so handling it has no effect.
 */
package lunar.packet;

import lunar.network.BufferAccess;

public class IntStringPacket extends Packet {
    
    public int i;
    public String str;

    public void writeData(BufferAccess buffer) {
        buffer.bridge$writeInt(i);
        buffer.bridge$writeString(str);
    }

    /**
     * The int must be read first, to match writeData.
     */
    public void readData(BufferAccess buffer) {
        i = buffer.bridge$readInt();
        str = buffer.bridge$readStringFromBuffer(0x80);
    }

    @Override
    public void handle(lunar.handler.PacketHandler handler) {

    }

    public IntStringPacket() {}

    public IntStringPacket(int i, String str) {
        this.i = i;
        this.str = str;
    }
}
