/*
 * Holds a login request made of a username, a token, a timestamp and a keep-logged-in flag. It is
 * serialized field by field and dispatched to the handler overload for this type.
 */
package lunar.packet;

import lunar.network.BufferAccess;
import lunar.handler.PacketHandler;

public class LoginPacket extends Packet {
    public String username;
    public String token;
    public long timestamp;
    public boolean keepLoggedIn;

    public LoginPacket() {
    }

    public LoginPacket(final String username, final String token, final long timestamp, final boolean keepLoggedIn) {
        this.username = username;
        this.token = token;
        this.timestamp = timestamp;
        this.keepLoggedIn = keepLoggedIn;
    }

    @Override
    public void writeData(BufferAccess buf) {
        // This field order is the wire layout: two strings, then a long, then a boolean. readData
        // must consume them in the same sequence.
        buf.bridge$writeString(this.username);
        buf.bridge$writeString(this.token);
        buf.bridge$writeLong(this.timestamp);
        buf.bridge$writeBoolean(this.keepLoggedIn);
    }

    @Override
    public void readData(BufferAccess buf) {
        // Reads follow writeData's order exactly. The username and token reads take 52 and 32 as
        // their length arguments, while the write calls take none.
        this.username = buf.bridge$readStringFromBuffer(52);
        this.token = buf.bridge$readStringFromBuffer(32);
        this.timestamp = buf.bridge$readLong();
        this.keepLoggedIn = buf.bridge$readBoolean();
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    public String getUsername() {
        return this.username;
    }

    public String getToken() {
        return this.token;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public boolean isKeepLoggedIn() {
        return this.keepLoggedIn;
    }
}
