/*
 * Declares key-exchange hooks: decoding public keys, creating shared secret keys, public-key
 * encryption and server-id hashing.
 */
package lunar.bridge;

import java.security.PublicKey;

import javax.crypto.SecretKey;

public interface EncryptionBridge {
    byte[] bridge$encryptData(PublicKey publicKey, byte[] sharedSecret);

    PublicKey bridge$decodePublicKey(byte[] encodedKey);

    SecretKey bridge$createNewSharedKey();

    byte[] bridge$getServerIdHash(String sessionId, PublicKey publicKey, SecretKey secretKey);
}
