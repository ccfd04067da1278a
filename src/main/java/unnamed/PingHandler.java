package unnamed;

/**
 * Receives both ping packets; each packet's processPacket calls its matching method here.
 */
public interface PingHandler extends NetHandler {
    void handlePing(PingPacket p_handlePing_1_);

    void handlePong(PongPacket p_handlePong_1_);
}
