package lunar.packet;

import lunar.handler.PacketHandler;
import lunar.network.BufferAccess;

public class StringPairPacket extends Packet {
    public String key;
    public String value;

    public StringPairPacket() {
    }

    public StringPairPacket(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void writeData(BufferAccess buf) {
        buf.bridge$writeString(key);
        buf.bridge$writeString(value);
    }

    @Override
    public void readData(BufferAccess buf) {
        key = buf.bridge$readStringFromBuffer(52);
        value = buf.bridge$readStringFromBuffer(1024);
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
