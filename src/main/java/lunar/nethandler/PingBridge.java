/*
 * Single-method contract for pinging the server described by a ServerInfoBridge.
 */
package lunar.nethandler;

import lunar.network2.ServerInfoBridge;

public interface PingBridge {
    void bridge$ping(ServerInfoBridge serverInfo);
}
