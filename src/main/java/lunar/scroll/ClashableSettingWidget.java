/*
 * Draws a tooltip near the cursor that lists the bindings a key option clashes with, and holds a
 * bind button for subclasses. The tooltip is skipped when the option's key is unset or when no
 * clash list is found.
 */
package lunar.scroll;

import java.util.List;
import lunar.bridge.TextFormat;
import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.settings.ClashableSetting;
import lunar.settings.HotkeySetting;
import lunar.settings.KeyComboSetting;
import lunar.settings.KeyBind;
import lunar.settings.KeyBindSetting;
import lunar.settings.Setting;

public abstract class ClashableSettingWidget extends AbstractOptionWidget {
   public KeyBindButton bindButton;

   public ClashableSettingWidget(Setting option, Widget parent) {
      super(option, parent);
   }

   /**
    * Each of the three clauses applies only when the option is of that type, so an option of any
    * other type passes straight through to the clash lookup. KeyBindSetting is compared by the
    * key's name string, while the other two types are compared against the enum constant.
    */
   public void drawClashWarning(float mouseX, float mouseY) {
      // unbound keys cannot clash
      if((!(this.option instanceof KeyBindSetting) || !this.option.getValue().equals(KeyInput.KEY_NONE.name())) && (!(this.option instanceof KeyComboSetting) || !((KeyBind)this.option.getValue()).getKey().equals(KeyInput.KEY_NONE)) && (!(this.option instanceof HotkeySetting) || !((HotkeySetting)this.option).getKeyBind().getKey().getKey().equals(KeyInput.KEY_NONE))) {
         // Only ClashableSetting and HotkeySetting supply a list; any other option gets null and
         // nothing is drawn.
         List clashes = this.option instanceof ClashableSetting?((ClashableSetting)this.option).getClashes():(this.option instanceof HotkeySetting?((HotkeySetting)this.option).getKeyBind().getClashes():null);
         if(clashes != null && !clashes.isEmpty()) {
            String text = this.get("clashesWith", TextFormat.RED + clashes.toString());
            // The box sits 8 right and 6 below the cursor and is 10 wider than the text; the text
            // at +12.5 leaves 4.5 of padding inside it.
            DrawUtil.drawRoundedBox(mouseX + 8.0F, mouseY + 6.0F, Fonts.getTooltipFont().getStringWidth(text) + 10.0F, 14.0F, 4.0F, -1879048192);
            Fonts.getTooltipFont().drawString(text, mouseX + 12.5F, mouseY + 9.0F, -1);
         }
      }

   }

   public KeyBindButton getBindButton() {
      return this.bindButton;
   }
}
