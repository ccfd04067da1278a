/*
 * Carries one raw byte array, written and read through the inherited writeByteArray and
 * readByteArray helpers, and handle is empty, so handling it has no effect.
 */
package lunar.packet;

import lunar.network.BufferAccess;

public class ByteArrayPacket extends Packet {
    
    public byte[] data;

    public void writeData(BufferAccess buffer) {
        writeByteArray(buffer, data);
    }

    public void readData(BufferAccess buffer) {
        data = readByteArray(buffer);
    }

    @Override
    public void handle(lunar.handler.PacketHandler handler) {

    }

    public byte[] getData() {
        return data;
    }

    public ByteArrayPacket(byte[] data) {
        this.data = data;
    }

    public ByteArrayPacket() {
    }
}
