/*
 * Marker interface adding no members, inheriting everything it declares from MovementInputBridge.
 */
package lunar.bridge;

import lunar.entity2.MovementInputBridge;

public interface EncryptedPacket extends MovementInputBridge {
}
