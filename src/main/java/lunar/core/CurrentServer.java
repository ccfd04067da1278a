/*
 * Holds no state: each call asks the game for its current server data, so the address follows
 * every connect and disconnect.
 */
package lunar.core;

import lunar.bridge3.BridgeAccess;
import lunar.network2.ServerInfoBridge;

/**
 * The server the game is connected to.
 */
public class CurrentServer {
   /**
    * The server's address, empty while not connected.
    */
   public String getAddress() {
      ServerInfoBridge server = BridgeAccess.getMinecraft().bridge$getCurrentServerData();
      return server == null ? "" : server.bridge$serverIP();
   }
}
