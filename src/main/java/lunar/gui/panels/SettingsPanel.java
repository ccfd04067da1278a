package lunar.gui.panels;

import java.util.ArrayList;
import java.util.List;

import lunar.gui.ComponentContainer;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;

/**
 * The settings screen's panel: a rounded background holding the current page, which fills it.
 */
public class SettingsPanel extends ComponentContainer {
   public ModuleListPanel currentPage;

   public SettingsPanel(DrawUtil screen, Widget parent) {
      super(parent);
      this.setCurrentPage(new ModuleListPanel(this));
   }

   @Override
   public List createChildList() {
      return new ArrayList();
   }

   public void setCurrentPage(ModuleListPanel page) {
      if (this.currentPage != null) {
         this.children.remove(this.currentPage);
         this.currentPage.destroy();
      }
      this.currentPage = page;
      this.children.add(page);
      this.setBounds(this.x, this.y, this.width, this.height);
   }

   @Override
   public void setBounds(float x, float y, float width, float height) {
      super.setBounds(x, y, width, height);
      this.currentPage.setBounds(x + 8.0F, y + 8.0F, width - 16.0F, height - 16.0F);
   }

   @Override
   public void draw(float mouseX, float mouseY, boolean hovered) {
      DrawUtil.drawRoundedRect(this.x, this.y, this.width, this.height, 8.0F, -804253680);
      super.draw(mouseX, mouseY, hovered);
   }

   // The screen passes the wheel to every widget and to scroll; it is taken once, here.
   @Override
   public void onKey(int keyCode) {
   }

   public void scroll(int amount) {
      super.onKey(amount);
   }

   public ModuleListPanel getCurrentPage() {
      return this.currentPage;
   }
}
