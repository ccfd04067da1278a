/*
 * Holds one featured server's name and address. The icon stays null until loadIcon builds it as a
 * resource in the lunar namespace, so getIcon returns null before that call.
 */
package lunar.server;

import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.BridgeAccess;

/**
 * A featured server on the main menu: its name, address, icon and the sound its slot plays.
 */
public class ServerInfo {
   public final String name;
   public final String address;
   public ResourceLocationBridge icon;

   public ServerInfo(String name, String address) {
      this.name = name;
      this.address = address;
   }

   public ResourceLocationBridge getIcon() {
      return this.icon;
   }

   // The icon ships with the client under the server's address.
   public void loadIcon() {
      // An address a gives the path servers/a.png.
      this.icon = BridgeAccess.getBridge().initResourceLocation("lunar", "servers/" + this.address + ".png");
   }

   public String getSoundBank() {
      return "gui.button.press";
   }
}
