package lunar.packet;

import lunar.handler.PacketHandler;
import lunar.network.BufferAccess;

public class CredentialsPacket extends Packet {
    public String username;
    public String token;

    public CredentialsPacket() {
    }

    public CredentialsPacket(String username, String token) {
        this.username = username;
        this.token = token;
    }

    @Override
    public void writeData(BufferAccess buf) {
        buf.bridge$writeString(username);
        buf.bridge$writeString(token);
    }

    @Override
    public void readData(BufferAccess buf) {
        username = buf.bridge$readStringFromBuffer(52);
        token = buf.bridge$readStringFromBuffer(32);
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }
}
