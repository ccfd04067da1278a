/*
 * Outgoing encryption response: the constructor encrypts the secret key's encoded bytes and the
 * verify token with the peer's public key through the bridge encryptor, and writeData
 * Base64-encodes both results as string properties of the JSON object. Reading and handling do
 * nothing for this packet.
 */
package lunar.protocol;

import com.google.gson.JsonObject;

import java.security.PublicKey;
import java.util.Base64;

import javax.crypto.SecretKey;

import lunar.bridge3.BridgeAccess;
import lunar.handler.JsonPacketHandler;

public class EncryptionResponsePacket extends Packet {
    /**
     * Holds ciphertext, not the raw key; final, so only the constructor sets it.
     */
    public final byte[] sharedSecret;
    public final byte[] verifyToken;

    // Both values are encrypted with the given public key before being sent.
    public EncryptionResponsePacket(SecretKey secretKey, PublicKey publicKey, byte[] verifyToken) {
        this.sharedSecret = BridgeAccess.getEncryptor().bridge$encryptData(publicKey, secretKey.getEncoded());
        this.verifyToken = BridgeAccess.getEncryptor().bridge$encryptData(publicKey, verifyToken);
    }

    @Override
    public void handle(JsonPacketHandler handler) {
    }

    @Override
    public String getPacketName() {
        return "CPacketEncryptionResponse";
    }

    public void writeJson(JsonObject data) {
        // URL-safe alphabet ('-' and '_' in place of '+' and '/') with padding, so the receiver
        // must decode with the matching variant.
        final Base64.Encoder encoder = Base64.getUrlEncoder();
        data.addProperty("secretKey", new String(encoder.encode(this.sharedSecret)));
        data.addProperty("publicKey", new String(encoder.encode(this.verifyToken)));
    }

    /**
     * Both fields are final and set in the constructor, so there is nothing to fill from incoming
     * JSON.
     */
    public void readJson(JsonObject data) {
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
