package lunar.packet;

import lunar.handler.PacketHandler;
import lunar.network.BufferAccess;

public class SwappedStringPairPacket extends Packet {
    public String label, detail;

    public SwappedStringPairPacket() {
    }

    public SwappedStringPairPacket(String label, String detail) {
        this.label = label;
        this.detail = detail;
    }

    @Override
    public void writeData(BufferAccess buf) {
        buf.bridge$writeString(label);
        buf.bridge$writeString(detail);
    }

    @Override
    public void readData(BufferAccess buf) {
        label = buf.bridge$readStringFromBuffer(52);
        detail = buf.bridge$readStringFromBuffer(100);
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    public String getDetail() {
        return detail;
    }

    public String getLabel() {
        return label;
    }
}
