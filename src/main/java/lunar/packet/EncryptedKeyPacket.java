/*
 * Encrypts the secret key's encoded bytes and the given data separately with the same public key.
 * writeData then writes both arrays in that order, readData reads nothing, and handle is empty.
 */
package lunar.packet;

import java.security.PublicKey;

import javax.crypto.SecretKey;

import lunar.network.BufferAccess;
import lunar.bridge3.BridgeAccess;

public class EncryptedKeyPacket extends Packet {
    
    public final byte[] encryptedKey, encryptedData;

    /**
     * Both final arrays are set only here, so each packet holds one fixed encryption result.
     */
    public EncryptedKeyPacket(SecretKey secretKey, PublicKey publicKey, byte[] data) {
        encryptedKey = BridgeAccess.getEncryptor().bridge$encryptData(publicKey, secretKey.getEncoded());
        encryptedData = BridgeAccess.getEncryptor().bridge$encryptData(publicKey, data);
    }

    @Override
    public void handle(lunar.handler.PacketHandler handler) {

    }

    public void writeData(BufferAccess buffer) {
        writeByteArray(buffer, encryptedKey);
        writeByteArray(buffer, encryptedData);
    }

    public void readData(BufferAccess buffer) {

    }
}
