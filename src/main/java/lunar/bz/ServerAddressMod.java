/*
 * HUD element anchored top-left and on by default, sized 70 by 66 in init, that shows the address
 * returned by the client instance's hasAllAccess() result, alongside fixed preview text, a fixed
 * host, a fixed colour set and config key "serverAddressMod".
 */
package lunar.bz;

import lunar.feature.ElementConfig;
import lunar.hud.Anchor;
import lunar.hud.TextColors;
import lunar.hud.HudElement;
import lunar.client.ClientUtils;

public class ServerAddressMod extends HudElement {
   public ServerAddressMod() {
      super(false, Anchor.TOP_LEFT);
   }

   @Override
   public boolean isEnabledByDefault() {
      return true;
   }

   @Override
   public void init() {
      this.setSize(70.0F, 66.0F);
   }

   @Override
   public String getDisplayValue() {
      // The call chain has no null checks, so it depends on the client instance and the
      // hasAllAccess() result being present whenever the value is asked for.
      return ClientUtils.getLunarInstance().hasAllAccess().getAddress();
   }

   @Override
   public String getPreviewText() {
      return "[game.example]";
   }

   @Override
   public String getServerHost() {
      return "na.game.example";
   }

   @Override
   public TextColors getColors() {
      return new TextColors(10, 18, 22, 40, 56, 62);
   }

   @Override
   public ElementConfig getConfig() {
      return new ElementConfig("serverAddressMod");
   }
}
