/*
 * List cell for one waypoint: it draws the waypoint's name on a rounded background that lightens
 * under the pointer, and a press opens a WaypointEditScreen for that waypoint.
 */
package lunar.gui.panels;

import lunar.bridge3.BridgeAccess;
import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.waypoint.Waypoint;
import lunar.waypoint.WaypointEditScreen;

/**
 * A waypoint's cell in the list: its name; a press opens the editor on it.
 */
public class WaypointEntry extends Widget {
   public final Waypoint waypoint;

   public WaypointEntry(Widget parent, Waypoint waypoint) {
      super(parent);
      this.waypoint = waypoint;
      this.setPressListener((mouseX, mouseY, button) -> {
         // The screen shown now is handed to the editor, and the editor is wrapped through the
         // bridge before display; the press always counts as handled.
         this.minecraft.bridge$displayScreen(BridgeAccess.getBridge().initCustomScreen(new WaypointEditScreen(this.minecraft.bridge$getCurrentScreen(), waypoint)));
         return true;
      });
   }

   @Override
   public void draw() {
   }

   @Override
   public void draw(float mouseX, float mouseY, boolean hovered) {
      DrawUtil.drawRoundedRect(this.x, this.y, this.width, this.height, 4.0F, hovered && this.containsPoint(mouseX, mouseY) ? 0x45FFFFFF : 0x20FFFFFF);
      // The name is left-aligned 6 in from the edge and drawn 4 above the vertical middle.
      Fonts.getFont().drawString(this.waypoint.getName(), this.x + 6.0F, this.y + this.height / 2.0F - 4.0F, -1);
   }

   @Override
   public void keyTyped(char character, KeyInput key) {
   }

   @Override
   public void destroy() {
   }
}
