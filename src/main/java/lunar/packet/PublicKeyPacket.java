package lunar.packet;

import java.security.PublicKey;

import lunar.handler.PacketHandler;
import lunar.network.BufferAccess;
import lunar.bridge3.CryptoProvider;

public class PublicKeyPacket extends Packet {
    public PublicKey publicKey;

    public PublicKeyPacket() {
    }

    public PublicKeyPacket(PublicKey publicKey) {
        this.publicKey = publicKey;
    }

    @Override
    public void writeData(BufferAccess buf) {
        writeByteArray(buf, publicKey.getEncoded());
    }

    @Override
    public void readData(BufferAccess buf) {
        publicKey = CryptoProvider.getEncryptor().bridge$decodePublicKey(readByteArray(buf));
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    public PublicKey getPublicKey() {
        return publicKey;
    }
}
