package lunar.packet;

import lunar.network.BufferAccess;

/**
 * Carries one int followed by one string.
 */
public class IntStringPacket extends Packet {
    
    public int i;
    public String str;

    public void write(BufferAccess buffer) {
        buffer.bridge$writeInt(i);
        buffer.bridge$writeString(str);
    }

    /**
     * The int precedes the string on the wire, matching write. Swapping either side breaks
     * decoding.
     */
    public void read(BufferAccess buffer) {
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

    @Override
    public void read(Object object) {
        read((BufferAccess) object);
    }

    @Override
    public void write(Object object) {
        write((BufferAccess) object);
    }
}
