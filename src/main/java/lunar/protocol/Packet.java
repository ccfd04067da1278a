/*
 * Base for JSON-encoded packets: each subclass supplies a wire name and a handle method for
 * dispatch to a JsonPacketHandler.
 */
package lunar.protocol;

import com.google.gson.JsonObject;

import lunar.handler.JsonPacketHandler;
import lunar.packet.PacketCodec;

public abstract class Packet extends PacketCodec<JsonObject> {
    public abstract String getPacketName();

    public abstract void handle(JsonPacketHandler handler);
}
