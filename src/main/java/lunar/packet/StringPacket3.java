/*
 * Carries a single string, written by writeData and read back by readData. handle passes the
 * packet to the handler's matching overload.
 */
package lunar.packet;

import lunar.network.BufferAccess;

public class StringPacket3 extends Packet {
    
    public String text;
    public StringPacket3() {}

    public StringPacket3(String text) {
        this.text = text;
    }

    public void writeData(BufferAccess buffer) {
        buffer.bridge$writeString(text);
    }

    public void readData(BufferAccess buffer) {
        text = buffer.bridge$readStringFromBuffer(0x34);
    }

    @Override
    public void handle(lunar.handler.PacketHandler handler) {
        handler.handle(this);
    }

    public String getText() {
        return text;
    }
}
