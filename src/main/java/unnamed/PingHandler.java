/*
 * Receives the ping and pong packets, which dispatch themselves here when processed.
 */
package unnamed;

public interface PingHandler extends NetHandler {
    void handlePing(PingPacket packet);

    void handlePong(PongPacket packet);
}
