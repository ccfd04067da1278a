/*
 * Toggle row for a card's feature: when allowed, a press flips the feature's enabled setting, and
 * drawing always reflects the current state.
 */
package lunar.gui.panels;

import lunar.config.Fonts;
import lunar.feature.Feature;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;

/**
 * A card's toggle row: switches its feature on or off, unless the server does not allow it.
 */
public class IconButton extends Widget {
   public final Feature feature;
   public final boolean allowed;

   public IconButton(FeatureWidget parent, boolean enabled, boolean allowed) {
      super(parent);
      this.feature = parent.getFeature();
      this.allowed = allowed;
      // The listener returns allowed, so a press on a disallowed button changes nothing and is
      // reported as not handled.
      this.setPressListener((mouseX, mouseY, button) -> {
         if (this.allowed) {
            // Writes the negation of the current state through the enabled setting rather than
            // through the feature itself.
            this.feature.getEnabledSetting().setValue(!this.feature.isEnabled());
         }
         return this.allowed;
      });
   }

   @Override
   public void draw() {
   }

   @Override
   public void draw(float mouseX, float mouseY, boolean hovered) {
      DrawUtil.drawRoundedRect(this.x, this.y, this.width, this.height, 4.0F, this.feature.isEnabled() ? 0x7029D67A : 0x70DE2152);
      String label = this.get(this.feature.isEnabled() ? "enabled" : "disabled").toUpperCase();
      // The label is centred across the width and starts 4 above the vertical middle, so a height
      // of 20 puts it at y + 6; disallowed buttons use a different text colour.
      Fonts.getFont().drawCenteredString(label, this.x + this.width / 2.0F, this.y + this.height / 2.0F - 4.0F, this.allowed ? -1 : 0xFF7E7D7D);
   }

   @Override
   public void keyTyped(char character, KeyInput key) {
   }

   @Override
   public void destroy() {
   }
}
