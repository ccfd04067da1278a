/*
 * Event carrying a server address and port along with the client's current server data.
 */
package lunar.session;

import lunar.client.ClientUtils;
import lunar.event.Event;
import lunar.network2.ServerInfoBridge;

public class ServerEntry extends Event {
    /**
     * Initialized before the constructor body runs, so it holds whatever server data was current
     * at construction, not when listeners later read it.
     */
    public final ServerInfoBridge serverData = ClientUtils.getMinecraft().bridge$getCurrentServerData();
    public final String address;
    public final int port;

    public ServerInfoBridge getServerData() {
        return serverData;
    }

    public String getAddress() {
        return address;
    }

    public int getPort() {
        return port;
    }

    public ServerEntry(String address, int port) {
        this.address = address;
        this.port = port;
    }
}
