/*
 * Implements EncryptionBridge by passing every argument unchanged to a static method on ng and
 * returning its result as is. The class holds no state, so its four methods can be called in any
 * order and on any instance.
 */
package lunar.gamebridge;

import java.security.PublicKey;

import javax.crypto.SecretKey;

import lunar.bridge.EncryptionBridge;

import unnamed.ng;

public class CryptoBridge implements EncryptionBridge {

    @Override
    public byte[] bridge$encryptData(PublicKey key, byte[] content) {
        return ng.aspphepepeshhesashsheeeap(key, content);
    }

    @Override
    public PublicKey bridge$decodePublicKey(byte[] encodedKey) {
        return ng.shahpappaaesaehhhepsseape(encodedKey);
    }

    @Override
    public SecretKey bridge$createNewSharedKey() {
        return ng.ahaseaaesappapeeasppehssh();
    }

    @Override
    public byte[] bridge$getServerIdHash(String serverId, PublicKey publicKey, SecretKey secretKey) {
        return ng.esspheesehapeaaeeseaseaap(serverId, publicKey, secretKey);
    }

}
