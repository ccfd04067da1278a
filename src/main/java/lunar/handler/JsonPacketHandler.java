/*
 * A single-callback interface; implementers decide what an authenticated request does.
 */
package lunar.handler;

import lunar.protocol.AuthenticatedRequestPacket;

/**
 * Handles the JSON packets of the client's backend protocol (lunar.protocol).
 */
public interface JsonPacketHandler {
   void handleAuthenticatedRequest(AuthenticatedRequestPacket packet);
}
