/*
 * Wraps a network handler: it queues outgoing tags, reports channel names, reaches the network
 * manager and player list, and quits.
 */
package lunar.nethandler;

import lunar.network.NetChannelAccess;
import lunar.network.NetTag;

import java.util.List;

public interface NetHandlerBridge {

    void bridge$addToSendQueue(NetTag packet);
    String bridge$getRegisterPacketName();
    String bridge$getLCChannelName();
    void bridge$quit();
    NetChannelAccess bridge$getNetworkManager();
    /**
     * Returns a raw List, so callers get no element type checking.
     */
    List bridge$getPlayerInfoMap();
}
