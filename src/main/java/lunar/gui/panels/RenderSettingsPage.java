/*
 * Adds nothing to ModuleListPanel, so it is built and behaves exactly as the base page.
 */
package lunar.gui.panels;

import lunar.gui.Widget;

/**
 * The settings page for render options; closing the settings screen on it reloads the renderers.
 */
public class RenderSettingsPage extends ModuleListPanel {

   public RenderSettingsPage(Widget parent) {
      super(parent);
   }
}
