package lunar.gui.panels;

import java.util.ArrayList;
import java.util.List;

import lunar.gui.Widget;
import lunar.hud.HudContext;
import lunar.scroll.AbstractOptionWidget;
import lunar.settings.Setting;

/**
 * The settings page of one mod.
 */
public class ModSettingsPanel extends ModuleListPanel {
   public final HudContext mod;

   public ModSettingsPanel(Widget parent, HudContext mod) {
      super(parent);
      this.mod = mod;
      // The page lists the mod's own settings instead of the general ones.
      List<AbstractOptionWidget> widgets = new ArrayList<>();
      for (Setting setting : (List<Setting>) mod.getSettings()) {
         widgets.add(setting.createWidget(this));
      }
      this.widgetsByCategory.put(this.selectedCategory, widgets);
   }

   public HudContext getMod() {
      return this.mod;
   }
}
