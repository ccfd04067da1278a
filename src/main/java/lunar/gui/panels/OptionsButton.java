/*
 * Options row of a card: a press replaces the settings panel's page with a new ModSettingsPanel
 * for the feature, provided the target is a SettingsPanel and the feature a HudContext.
 */
package lunar.gui.panels;

import lunar.config.Fonts;
import lunar.feature.Feature;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.hud.HudContext;
import lunar.keybind.KeyInput;

/**
 * A card's options row: opens the feature's settings page in the settings panel it was made for.
 */
public class OptionsButton extends Widget {
   public final Object target;
   public final Feature feature;

   public OptionsButton(Widget parent, Object target, Feature feature) {
      super(parent);
      this.target = target;
      this.feature = feature;
      this.setPressListener((mouseX, mouseY, button) -> {
         // Any other target or feature type leaves the press unhandled by returning false.
         if (this.target instanceof SettingsPanel && this.feature instanceof HudContext) {
            SettingsPanel panel = (SettingsPanel) this.target;
            // setCurrentPage goes through showPage, which destroys the page shown until now.
            panel.setCurrentPage(new ModSettingsPanel(panel, (HudContext) this.feature));
            return true;
         }
         return false;
      });
   }

   @Override
   public void draw() {
   }

   @Override
   public void draw(float mouseX, float mouseY, boolean hovered) {
      // The fill is lighter only when the hovered flag is set and the point also lies inside this
      // button.
      DrawUtil.drawRoundedRect(this.x, this.y, this.width, this.height, 4.0F, hovered && this.containsPoint(mouseX, mouseY) ? 0x45FFFFFF : 0x20FFFFFF);
      Fonts.getFont().drawCenteredString(this.get("options").toUpperCase(), this.x + this.width / 2.0F, this.y + this.height / 2.0F - 4.0F, -1);
   }

   @Override
   public void keyTyped(char character, KeyInput key) {
   }

   @Override
   public void destroy() {
   }
}
