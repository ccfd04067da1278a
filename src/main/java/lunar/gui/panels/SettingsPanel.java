/*
 * A container holding three page buttons along its top and one page beneath them, and it lays both
 * out whenever its bounds change. Each button press swaps the page through showPage, which
 * destroys the old page. Only the settings button also records its page as currentPage, so
 * currentPage keeps the last ModuleListPanel while the mods or waypoints page is shown.
 */
package lunar.gui.panels;

import java.util.ArrayList;
import java.util.List;

import lunar.gui.ComponentContainer;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.scroll.LabelButton;

/**
 * The settings screen's panel: a rounded background with the page buttons and the page shown
 * below them.
 */
public class SettingsPanel extends ComponentContainer {
   public ModuleListPanel currentPage;

   public final List<LabelButton> pageButtons = new ArrayList<>();
   public ComponentContainer page;

   public SettingsPanel(DrawUtil screen, Widget parent) {
      super(parent);
      // Each button's x position follows the order in which it is added here.
      this.addPageButton("settings", () -> this.setCurrentPage(new ModuleListPanel(this)));
      // Every press builds a fresh page, so a page's state is lost when switching away and back.
      this.addPageButton("mods", () -> this.showPage(new SearchableEntryPanel(this)));
      this.addPageButton("waypoints", () -> this.showPage(new WaypointListPanel(this)));
      this.setCurrentPage(new ModuleListPanel(this));
   }

   // A button along the top that switches to its page.
   public void addPageButton(String name, Runnable open) {
      LabelButton button = new LabelButton(this, name);
      button.setPressListener((mouseX, mouseY, mouseButton) -> {
         open.run();
         return true;
      });
      this.pageButtons.add(button);
      this.children.add(button);
   }

   @Override
   public List createChildList() {
      return new ArrayList();
   }

   public void setCurrentPage(ModuleListPanel page) {
      this.currentPage = page;
      this.showPage(page);
   }

   // The page shown below the page buttons: the settings page, the mods or the waypoints.
   public void showPage(ComponentContainer page) {
      if (this.page != null) {
         this.children.remove(this.page);
         this.page.destroy();
      }
      this.page = page;
      this.children.add(page);
      // Re-applies the current bounds so the new page is laid out at once; this.page is already
      // assigned, which setBounds needs.
      this.setBounds(this.x, this.y, this.width, this.height);
   }

   @Override
   public void setBounds(float x, float y, float width, float height) {
      super.setBounds(x, y, width, height);
      for (int i = 0; i < this.pageButtons.size(); i++) {
         // Buttons are 80 wide with a gap of 4, so i = 2 gives x + 176.
         this.pageButtons.get(i).setBounds(x + 8.0F + i * 84.0F, y + 6.0F, 80.0F, 16.0F);
      }
      // The page sits 8 in from each side, below the 16-high buttons at y + 6, and ends 8 above
      // the bottom, so 28 + 8 = 36 comes off the height.
      this.page.setBounds(x + 8.0F, y + 28.0F, width - 16.0F, height - 36.0F);
   }

   @Override
   public void draw(float mouseX, float mouseY, boolean hovered) {
      DrawUtil.drawRoundedRect(this.x, this.y, this.width, this.height, 8.0F, -804253680);
      // The background is drawn first so the children paint over it.
      super.draw(mouseX, mouseY, hovered);
   }

   // The screen passes the wheel to every widget and to scroll; it is taken once, here.
   @Override
   public void mouseScrolled(int amount) {
   }

   /**
    * This is the only path into the inherited scroll handling, since mouseScrolled is emptied.
    */
   public void scroll(int amount) {
      super.mouseScrolled(amount);
   }

   public ModuleListPanel getCurrentPage() {
      return this.currentPage;
   }
}
