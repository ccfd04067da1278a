/*
 * Carries the backend's public key and a verify token for the key exchange; handle routes it to
 * the handler's PublicKeyPacket overload.
 */
package lunar.packet;

import java.security.PublicKey;

import lunar.handler.PacketHandler;
import lunar.network.BufferAccess;
import lunar.bridge3.BridgeAccess;

public class PublicKeyPacket extends Packet {
    public PublicKey publicKey;
    public byte[] verifyToken;

    /**
     * The reader thread creates packets through this constructor, and readData then fills both
     * fields.
     */
    public PublicKeyPacket() {
    }

    public PublicKeyPacket(PublicKey publicKey, byte[] verifyToken) {
        this.publicKey = publicKey;
        this.verifyToken = verifyToken;
    }

    @Override
    public void writeData(BufferAccess buf) {
        // The key goes out in its encoded form and is decoded back on read; the key comes before
        // the token in both directions.
        writeByteArray(buf, publicKey.getEncoded());
        writeByteArray(buf, verifyToken);
    }

    @Override
    public void readData(BufferAccess buf) {
        publicKey = BridgeAccess.getEncryptor().bridge$decodePublicKey(readByteArray(buf));
        verifyToken = readByteArray(buf);
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    public PublicKey getPublicKey() {
        return publicKey;
    }

    public byte[] getVerifyToken() {
        return verifyToken;
    }
}
