package lunar.handler;

import lunar.protocol.AuthenticatedRequestPacket;

/**
 * Handles the JSON packets of the client's backend protocol (lunar.protocol).
 */
public interface PacketHandler2 {
   void handleAuthenticatedRequest(AuthenticatedRequestPacket packet);
}
