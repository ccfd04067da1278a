/*
 * Draws a widget that can show the client's logo image stretched over its bounds and a rounded
 * outline over it, with the logo drawn first. The no-argument draw, key input and destroy do
 * nothing.
 */
package lunar.hud4;

import lunar.bridge3.BridgeAccess;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;

/**
 * The client's logo above the menu buttons, with its outline when outlined.
 */
public class RealmsButton extends Widget {
   public final boolean logo;
   public final boolean outlined;

   public RealmsButton(Widget parent, boolean logo, boolean outlined) {
      super(parent);
      this.logo = logo;
      this.outlined = outlined;
   }

   @Override
   public void draw() {
   }

   @Override
   public void draw(float mouseX, float mouseY, boolean hovered) {
      if (this.logo) {
         DrawUtil.drawImage(BridgeAccess.getBridge().initResourceLocation("lunar", "logo.png"), this.x, this.y, this.width, this.height);
      }
      if (this.outlined) {
         // The outline uses a corner radius of 4 and the widget's own position and size.
         DrawUtil.drawRoundedOutline(this.x, this.y, this.width, this.height, 4.0F, 0x40252525);
      }
   }

   @Override
   public void keyTyped(char character, KeyInput key) {
   }

   @Override
   public void destroy() {
   }
}
