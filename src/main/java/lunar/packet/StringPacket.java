/*
 * Wraps a single string that is written as is and read back with 512 as the length argument.
 */
package lunar.packet;

import lunar.network.BufferAccess;
import lunar.handler.PacketHandler;

public class StringPacket extends Packet {
    public String text;

    public StringPacket() {
    }

    public StringPacket(String text) {
        this.text = text;
    }

    @Override
    public void writeData(BufferAccess buf) {
        buf.bridge$writeString(text);
    }

    @Override
    public void readData(BufferAccess buf) {
        this.text = buf.bridge$readStringFromBuffer(512);
    }

    @Override
    public void handle(PacketHandler handler) {
        // Calls the handler overload for StringPacket, so the handling logic lives in the handler
        // rather than in the packet.
        handler.handle(this);
    }

    public String getText() {
        return this.text;
    }
}
