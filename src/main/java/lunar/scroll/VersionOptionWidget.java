/*
 * Shows a VersionSetting as a compact sliding switch. A click restarts a 100L ease-out animation
 * and toggles the setting. Each draw places a 20-wide knob inside a 30-wide track, using that
 * animation and the current value. The knob is labeled with the value's toString.
 */
package lunar.scroll;

import lunar.animation.EaseOutQuad;
import lunar.bridge3.BridgeAccess;
import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.settings.VersionSetting;
import lunar.version.GameVersion;

public class VersionOptionWidget extends AbstractOptionWidget {
   public final EaseOutQuad toggleAnimation = new EaseOutQuad(100L);

   public VersionOptionWidget(VersionSetting setting, final Widget parent) {
      super(setting, parent);
      this.toggleAnimation.start();
      this.setPressListener((mouseX, mouseY, button) -> {
         this.toggleAnimation.start();
         setting.toggleVersion();
         return true;
      });
   }

   @Override
   public void render(float x, float y, float width) {
      // Bounds are set from getHeight, so a hidden row gets zero height.
      super.setBounds(x, y, width, this.getHeight());
   }

   @Override
   public float getHeight() {
      // A visibility supplier that returns true collapses the row to 0. If it returns false, the
      // row is 14 high.
      return this.getOption().getVisibility().getAsBoolean() ? 0f : 14f;
   }

   @Override
   public boolean isCompact() {
      return true;
   }

   @Override
   public void draw() {
   }

   @Override
   public void draw(float mouseX, float mouseY, boolean hovered) {
      Fonts.getSmallFont().drawString(this.option.getTitle(), this.x + 36f, this.y + 1.5f, -4079426);
      DrawUtil.drawRoundedRect(this.x, this.y + 2f, 30f, 10f, 5f, hovered && this.containsPoint(mouseX, mouseY) ? 1088611042 : 551740130, true, true, true, true);
      DrawUtil.drawRoundedBox(this.x + 1f, this.y + 3f, 28f, 8f, 2.5f, 905969663, true, true, true, true);
      boolean legacy = this.option.getValue() == GameVersion.VERSION_1_7;
      final float offsetRange = 10f;
      BridgeAccess.getBridge().bridge$color(1.0F, 1.0F, 1.0F, 1.0F);
      // Both versions use the same animation, mirrored. For example, once the animation value
      // reaches 1, a VERSION_1_7 knob sits at x + 10, flush with the track's right end, and any
      // other version's knob sits at x.
      float progress = legacy ? this.toggleAnimation.getValue() : 1.0f - this.toggleAnimation.getValue();
      DrawUtil.drawRoundedRect(this.x + offsetRange * progress, this.y + 2f, 20f, 10f, 5f, this.option.getValue() == GameVersion.VERSION_1_7 ? -1356212614 : -1344396974, true, true, true, true);
      DrawUtil.drawRoundedBox(this.x + 1f + offsetRange * progress, this.y + 3f, 18f, 8f, 2.5f, 905969663, true, true, true, true);
      
      // The text starts at the knob's horizontal midpoint, because the knob is 20 wide and its
      // left edge is at x + offsetRange * progress.
      Fonts.getBoldFont().drawShadowString(this.option.getValue().toString(), this.x + offsetRange * progress + 10f, this.y + 3f, -1);
   }

   @Override
   public void keyTyped(char c, KeyInput key) {
   }

   @Override
   public void destroy() {
   }
}
