/*
 * Checks a server against the default server list by comparing each item's path with the server's
 * address, ignoring case.
 */
package lunar.listing;

import lunar.core.Audio;
import lunar.network2.ServerInfoBridge;

/**
 * Whether a server is one of the listed servers (the default list for this version).
 */
public class Listing {
    public static boolean isListed(Object server) {
        for (ListedItem item : Audio.getInstance().defaultServerList.getItems()) {
            // server must be a ServerInfoBridge, or the cast throws.
            if (item.getPath().equalsIgnoreCase(((ServerInfoBridge) server).bridge$serverIP())) {
                return true;
            }
        }
        return false;
    }
}
