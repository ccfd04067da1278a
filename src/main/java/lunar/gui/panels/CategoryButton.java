/*
 * A tab button for one settings category, labelled with the category's translated name and sized
 * to fit that label; its language path gains a categories suffix.
 */
package lunar.gui.panels;

import lunar.client.ClientUtils;
import lunar.config.ConfigManager;
import lunar.config.Fonts;
import lunar.scroll.LabelButton;
import lunar.setting.Category;

/**
 * Tab of the settings list for one category, sized to its translated name.
 */
public class CategoryButton extends LabelButton {
   public final Category category;

   public CategoryButton(Category category, ModuleListPanel parent) {
      super(parent, "", Fonts.getSmallFont());
      this.category = category;
      this.setText(this.get(category.name().toLowerCase()));
   }

   public static ConfigManager getModuleManager() {
      return ClientUtils.getLunarInstance().getConfigManager();
   }

   public void setPosition(float x, float y) {
      // Width is the label width plus 12 of padding and height is fixed at 14, so a 40-wide label
      // gives a 52 by 14 tab.
      this.setBounds(x, y, this.font.getStringWidth(this.text) + 12.0F, 14.0F);
   }

   public Category getCategory() {
      return this.category;
   }

   @Override
   public String getLanguagePath() {
      return super.getLanguagePath() + ".categories";
   }
}
