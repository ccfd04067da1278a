package lunar.core;

import lunar.bridge3.CryptoProvider;
import lunar.network2.ServerInfoBridge;

/**
 * The server the game is connected to.
 */
public class CurrentServer {
   /**
    * The server's address, empty while not connected.
    */
   public String getAddress() {
      ServerInfoBridge server = CryptoProvider.getMinecraft().bridge$getCurrentServerData();
      return server == null ? "" : server.bridge$serverIP();
   }
}
