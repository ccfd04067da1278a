/*
 * Maps a point in scaled screen units to the anchor of the third it falls in, reading the current
 * scaled size on every call.
 */
package lunar.settings2;

import lunar.bridge3.BridgeAccess;
import lunar.client.ScaledResolution;
import lunar.gui.DrawUtil;
import lunar.hud.Anchor;

/**
 * The screen HUD elements are placed on; the screen splits into thirds, each region naming the
 * anchor an element there is placed from.
 */
public class HudLayoutScreen extends DrawUtil {
   public static Anchor getAnchor(float x, float y) {
      ScaledResolution resolution = new ScaledResolution(BridgeAccess.getMinecraft());
      float width = resolution.getScaledWidth();
      float height = resolution.getScaledHeight();
      // The comparisons are strict, so a point exactly on an edge goes to the next column; with
      // width 480, x 160 falls in column 1.
      int column = x < width / 3.0F ? 0 : x < width * 2.0F / 3.0F ? 1 : 2;

      if (y < height / 3.0F) {
         return column == 0 ? Anchor.TOP_LEFT : column == 1 ? Anchor.TOP_CENTER : Anchor.TOP_RIGHT;
      } else if (y < height * 2.0F / 3.0F) {
         return column == 0 ? Anchor.MIDDLE_LEFT : column == 1 ? Anchor.MIDDLE_CENTER : Anchor.MIDDLE_RIGHT;
      } else if (column == 1) {
         // Only the bottom middle cell splits again at the centre: with width 480, x 200 gives
         // BOTTOM_CENTER_L and x 240 gives BOTTOM_CENTER_R.
         return x < width / 2.0F ? Anchor.BOTTOM_CENTER_L : Anchor.BOTTOM_CENTER_R;
      } else {
         return column == 0 ? Anchor.BOTTOM_LEFT : Anchor.BOTTOM_RIGHT;
      }
   }
}
