package lunar.packet;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import lunar.handler.PacketHandler;
import lunar.network.BufferAccess;

public class BulkJsonPacket extends Packet {
    public String json;
    public JsonArray bulk;

    public BulkJsonPacket() {
    }

    public BulkJsonPacket(String json) {
        this.json = json;
    }

    @Override
    public void writeData(BufferAccess buf) {
        buf.bridge$writeString(json);
    }

    @Override
    public void readData(BufferAccess buf) {
        json = buf.bridge$readStringFromBuffer(Short.MAX_VALUE);
        bulk = new JsonParser().parse(json).getAsJsonObject().getAsJsonArray("bulk");
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    public JsonArray getBulk() {
        return bulk;
    }
}
