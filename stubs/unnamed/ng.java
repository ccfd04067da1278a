// Stand-in for the game's cryptography helper (ng): RSA encryption with a server key, X.509 key decoding, a new AES shared key and the server id hash.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class ng {
    public static byte[] aspphepepeshhesashsheeeap(PublicKey key, byte[] content) {
        try {
            Cipher cipher = Cipher.getInstance(key.getAlgorithm());
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(content);
        } catch (GeneralSecurityException e) {
            // Returns null without logging, where the game's helper logs the failure before
            // returning null.
            return null;
        }
    }

    public static PublicKey shahpappaaesaehhhepsseape(byte[] encodedKey) {
        try {
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encodedKey));
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    public static SecretKey ahaseaaesappapeeasppehssh() {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(128);
            return generator.generateKey();
        } catch (GeneralSecurityException e) {
            // A missing AES provider gives null here; the game's helper throws an Error instead.
            return null;
        }
    }

    public static byte[] esspheesehapeaaeeseaseaap(String serverId, PublicKey publicKey, SecretKey secretKey) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(serverId.getBytes(StandardCharsets.ISO_8859_1));
            digest.update(secretKey.getEncoded());
            digest.update(publicKey.getEncoded());
            return digest.digest();
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
