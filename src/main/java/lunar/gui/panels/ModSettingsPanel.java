package lunar.gui.panels;

import lunar.gui.Widget;
import lunar.hud.HudContext;

/**
 * The settings page of one mod.
 */
public class ModSettingsPanel extends ModuleListPanel {
   public final HudContext mod;

   public ModSettingsPanel(Widget parent, HudContext mod) {
      super(parent);
      this.mod = mod;
   }

   public HudContext getMod() {
      return this.mod;
   }
}
