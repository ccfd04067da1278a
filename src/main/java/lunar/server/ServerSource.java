/*
 * Builds one ServerInfo per list item at construction, taking the name from getName and the
 * address from getPath.
 */
package lunar.server;

import java.util.LinkedHashSet;
import java.util.Set;

import lunar.config.DefaultServerList;
import lunar.listing.ListedItem;

/**
 * The featured servers: one entry per server of the default list selected for this version.
 */
public class ServerSource {
   /**
    * The LinkedHashSet keeps the list's order. ServerInfo does not override equals, so two items
    * that look alike are never merged.
    */
   public final Set<ServerInfo> servers = new LinkedHashSet<>();

   public ServerSource(DefaultServerList serverList) {
      for (ListedItem item : serverList.getItems()) {
         this.servers.add(new ServerInfo(item.getName(), item.getPath()));
      }
   }

   public Set<ServerInfo> getServers() {
      return this.servers;
   }
}
