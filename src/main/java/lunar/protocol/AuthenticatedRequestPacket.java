/*
 * Incoming packet carrying a JWT string: readData fills jwtKey from the JSON, and handle passes
 * the packet to the handler's authenticated-request callback; writeData adds nothing.
 */
package lunar.protocol;

import com.google.gson.JsonObject;

import lunar.handler.JsonPacketHandler;

public class AuthenticatedRequestPacket extends Packet {
    public String jwtKey;

    @Override
    public void handle(JsonPacketHandler handler) {
        handler.handleAuthenticatedRequest(this);
    }

    @Override
    public String getPacketName() {
        return "SPacketAuthenticatedRequest";
    }

    public void writeJson(JsonObject json) {
    }

    public void readJson(JsonObject json) {
        // Gson returns null for a missing key, so a message without jwtKey throws here.
        jwtKey = json.get("jwtKey").getAsString();
    }

    public String getJwtKey() {
        return this.jwtKey;
    }
    
    @Override
    public void readData(JsonObject jsonObj) {
        this.readJson(jsonObj);
    }
    
    @Override
    public void writeData(JsonObject jsonObj) {
        this.writeJson(jsonObj);
    }
}
