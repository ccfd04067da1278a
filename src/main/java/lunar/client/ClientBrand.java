/*
 * Looks up the current player and returns its stored server brand.
 */
package lunar.client;

import lunar.entity2.EntityPlayer;

/**
 * The brand the current server announced over "MC|Brand".
 */
public class ClientBrand {
   /**
    * Null without a player or before the server has sent its brand.
    */
   public static String getBrand() {
      EntityPlayer player = ClientUtils.getPlayer();
      // An empty Optional becomes null, so callers check a single value for both missing cases.
      return player == null ? null : player.bridge$getClientBrand().orElse(null);
   }
}
