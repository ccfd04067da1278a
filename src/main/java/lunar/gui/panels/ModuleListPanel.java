/*
 * Shows the settings of one category at a time as a scrollable, searchable list of option widgets,
 * with a row of category tabs above it. The constructor builds one tab per Category and one widget
 * per eligible module setting, grouped by category. setBounds is the layout pass, and tab
 * selection and key input rerun it with the same bounds. It filters by the search text, packs
 * widgets into full-width rows or pairs of compact widgets, and sets the scroll content height.
 * Widgets are laid out in unscrolled coordinates, so mouse y is reduced by the scroll offset
 * before it reaches them. setBounds and the press listener read searchField, which is only
 * assigned in createChildList.
 */
package lunar.gui.panels;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lunar.bridge3.BridgeAccess;
import lunar.config.Fonts;
import lunar.keybind.KeyInput;
import lunar.cB.SetItemStore;
import lunar.gui2.CustomScreenHolder;
import lunar.scroll.AbstractOptionWidget;
import lunar.scroll.BooleanSettingElement;
import lunar.scroll.ClashableSettingWidget;
import lunar.scroll.ColorSelector;
import lunar.scroll.ScrollBar2;
import lunar.scroll.SearchField;
import lunar.settings.BooleanSetting;
import lunar.setting.Category;
import lunar.settings.Setting;
import lunar.gui.Activatable;
import lunar.gui.ComponentContainer;
import lunar.gui.DrawUtil;
import lunar.gui.SyncField.FieldFinder;
import lunar.gui.Widget;
import lunar.client.ClientUtils;

import org.lwjgl.opengl.GL11;

public class ModuleListPanel extends ComponentContainer {
   public List<CategoryButton> categoryButtons;
   /**
    * Every lookup uses selectedCategory directly, so the selected category is expected to have an
    * entry; entries exist only for categories returned by the module manager.
    */
   public Map<Category, List<AbstractOptionWidget>> widgetsByCategory;
   public Category selectedCategory = Category.GENERAL;
   public SearchField searchField;
   public ScrollBar2 scrollBar;
   /**
    * Settings of color selectors that were open at the previous layout, compared in setBounds to
    * detect a newly opened selector.
    */
   public Set<Setting> previousSettings = new HashSet<>();
   /**
    * True until the first setBounds finishes, so the first layout never moves the scroll offset.
    */
   public boolean refreshed = true;

   public ModuleListPanel(Widget parent) {
      super(parent);
      this.scrollBar = new ScrollBar2(this);

      // Hit testing runs in order: tabs, then list widgets in scrolled coordinates, then the
      // search field and scrollbar; the first widget hit returns at once.
      this.setPressListener((mouseX, mouseY, button) -> {
         for (CategoryButton categoryButton : this.categoryButtons) {
            if (categoryButton.containsPoint(mouseX, mouseY)) {
               return categoryButton.mousePressed(mouseX, mouseY, button);
            }
         }

         for (AbstractOptionWidget settingElement : this.widgetsByCategory.get(this.selectedCategory)) {
            // On screen a widget sits at its y plus the offset, so mouseY minus the offset gives
            // the content position.
            if (settingElement.containsPoint(mouseX, mouseY - this.scrollBar.getOffset())) {
               return settingElement.mousePressed(mouseX, mouseY - this.scrollBar.getOffset(), button);
            }
         }

         // A right click on the search field empties it but does not return, so the field still
         // receives the press below.
         if (button == 1 && this.searchField.containsPoint(mouseX, mouseY)) {
            this.searchField.setText("");
         }

         return this.scrollBar.containsPoint(mouseX, mouseY) && this.scrollBar.mousePressed(mouseX, mouseY, button)
            || this.searchField.containsPoint(mouseX, mouseY) && this.searchField.mousePressed(mouseX, mouseY, button);
      });
      this.setDragListener((mouseX, mouseY, button) -> this.searchField.mouseDragged(mouseX, mouseY, button));
      this.categoryButtons = new ArrayList<>();

      for (Category category : Category.values()) {
         CategoryButton button;
         this.categoryButtons.add(button = new CategoryButton(category, this));
         if (category == Category.GENERAL) {
            button.setSelected(true);
         }

         // Deselects every tab, selects this one and reruns the layout so the new category's
         // widgets get positions.
         button.setPressListener((mouseX, mouseY, buttonType) -> {
            for (CategoryButton otherButton : this.categoryButtons) {
               otherButton.setSelected(false);
            }

            button.setSelected(true);
            this.selectedCategory = button.getCategory();
            this.setBounds(this.x, this.y, this.width, this.height);
            return true;
         });
      }

      this.widgetsByCategory = new HashMap<>();

      for (Map.Entry<Category, SetItemStore> entry : CategoryButton.getModuleManager().getModules().entrySet()) {
         this.widgetsByCategory.putIfAbsent(entry.getKey(), new ArrayList<>());
         SetItemStore module = entry.getValue();

         for (Setting setting : (Set<Setting>) module.getItems()) {
            // A setting flagged by FieldFinder.matchesMarkedField for its module gets a widget
            // only when ClientUtils.isLunarEnabled() returns true; all other settings get one
            // unconditionally.
            if (!FieldFinder.matchesMarkedField(setting, module) || ClientUtils.isLunarEnabled()) {
               this.widgetsByCategory.get(entry.getKey()).add(setting.createWidget(this));
            }
         }
      }
   }

   @Override
   public void setBounds(float x, float y, float width, float height) {
      super.setBounds(x, y, width, height);
      float searchWidth = 100.0F;
      // Search field is 100 wide and 14 high, right-aligned 4 units in from the panel's right
      // edge.
      this.searchField.setBounds(x + width - searchWidth - 4.0F, y + 1.0F, searchWidth, 14.0F);
      float buttonX = 0.0F;

      // Tabs flow left to right in enum order with a 4-unit gap.
      for (CategoryButton categoryButton : this.categoryButtons) {
         categoryButton.setPosition(x + buttonX, y + 1.0F);
         buttonX += categoryButton.getWidth() + 4.0F;
      }

      // A 4-wide scrollbar along the right edge, starting 20 below the top so it clears the tab
      // row.
      this.scrollBar.setBounds(x + width - 6.0F, y + 20.0F, 4.0F, height - 20.0F);
      Set<Setting> currentSettings = new HashSet<>();
      // Compact widgets take half this width; a panel 330 wide gives 300 for full rows and 150 per
      // compact column.
      float optionWidth = width - 30.0F;
      float currentY = y + 27.0F;
      float rowHeight = 0.0F;
      int rowIndex = 0;
      List<AbstractOptionWidget> filteredWidgets = new ArrayList<>();
      // While searching, BooleanSettingElement widgets are never added here, so they are hidden
      // like any other non-match.
      if (!this.searchField.getText().isEmpty()) {
         String lowerCaseText = this.searchField.getText().toLowerCase();

         for (AbstractOptionWidget widget : this.widgetsByCategory.get(this.selectedCategory)) {
            if (!(widget instanceof BooleanSettingElement)) {
               Setting setting = widget.getOption();
               // Whole-title check: the lowercased title must contain the lowercased search text.
               if (setting.getTitle().toLowerCase().contains(lowerCaseText)) {
                  filteredWidgets.add(widget);
               } else {
                  String[] titleParts = setting.getTitle().split(" ");

                  for (String part : titleParts) {
                     // Each word is NFD-normalized and stripped to letters, digits and dots, so
                     // accents drop out: "Ñame" becomes "Name" and the search "nam" matches.
                     String normalizedPart = Normalizer.normalize(part, Normalizer.Form.NFD).replaceAll("[^A-Za-z0-9.]", "");
                     if (normalizedPart.toLowerCase().startsWith(lowerCaseText.toLowerCase())) {
                        // A widget is added once per matching word; the list is only used through
                        // contains, so repeats have no effect.
                        filteredWidgets.add(widget);
                     }
                  }
               }
            }
         }
      }

      for (AbstractOptionWidget widget : this.widgetsByCategory.get(this.selectedCategory)) {
         if (!this.searchField.getText().isEmpty() && !filteredWidgets.contains(widget)) {
            // A filtered-out widget is placed left of the panel, and draw skips any widget whose x
            // is below the panel's x.
            widget.render(x - optionWidth, y, optionWidth);
         } else {
            // Open color selectors are recorded to detect an opening at the end of this pass.
            if (widget instanceof ColorSelector && ((ColorSelector)widget).isOpen()) {
               currentSettings.add(((ColorSelector)widget).getOption());
            }

            boolean isCompact = widget.isCompact();
            boolean isToggle = widget.getOption() instanceof BooleanSetting;
            float widgetWidth = isCompact ? optionWidth / 2.0F : optionWidth;
            // Two compact widgets fill a row, so a third starts a new row below the tallest of the
            // pair.
            if (rowIndex == 2) {
               rowIndex = 0;
               currentY += rowHeight;
               rowHeight = 0.0F;
            }

            // A full-width widget closes any half-filled compact row before it is placed.
            if (!isCompact) {
               rowIndex = 0;
               currentY += rowHeight;
               rowHeight = 0.0F;
            }

            if (widget.getHeight() > rowHeight) {
               rowHeight = widget.getHeight();
            }

            // BooleanSetting widgets sit flush left and others are indented 15; with optionWidth
            // 300, a compact widget in the second column lands at x + 15 + 150.
            widget.render(
               x + (isToggle ? 0.0F : 15.0F) + rowIndex * (optionWidth / 2.0F),
               currentY,
               widgetWidth
            );
            // A full-width row ends right after its widget, so the next widget starts below it.
            if (!isCompact) {
               currentY += rowHeight;
               rowHeight = 0.0F;
            } else {
               rowIndex++;
            }
         }
      }

      // A color selector was opened since the last layout: shift the scroll offset
      if (!this.previousSettings.equals(currentSettings) && !this.refreshed && this.previousSettings.size() <= currentSettings.size()) {
         // Moves the offset by a fixed 65 units. This is skipped on the first layout and when
         // fewer selectors are open than before.
         this.scrollBar.setOffset(this.scrollBar.getOffset() - 65.0F);
      }

      this.previousSettings = currentSettings;
      this.refreshed = false;
      // A last compact row is still open, so its height is added here. Content height is the
      // laid-out span below the list top plus 6 units of padding.
      currentY += rowHeight;
      // If the rows end 200 units below y + 27, the content height is 206.
      this.scrollBar.setContentHeight(currentY - (y + 27.0F) + 6.0F);
   }

   @Override
   public List<Widget> createChildList() {
      // Builds the search field as the only child and stores it in searchField as a side effect;
      // the two ints are colors passed to SearchField.
      return Arrays.asList(
         this.searchField = new SearchField(
            this,
            BridgeAccess.getBridge().initResourceLocation("lunar", "icons/assets/magnifying-glass-12x12.png"),
            Fonts.font,
            "searchPlaceholder",
            553648127,
            905969663
         )
      );
   }

   @Override
   public void draw(float mouseX, float mouseY, boolean hovered) {
      for (Widget categoryButton : this.categoryButtons) {
         categoryButton.draw(mouseX, mouseY, hovered);
      }

      // The matrix push and scissor enable are paired with the disable and pop after the list, so
      // anything between them is clipped.
      BridgeAccess.getGlStateManager().bridge$pushMatrix();
      GL11.glEnable(GL11.GL_SCISSOR_TEST);

      float offset = 0.0F;
      // When the current screen wraps a DrawUtil screen, its scroll offset is passed to the
      // scissor call.
      if (this.minecraft.bridge$getCurrentScreen() instanceof CustomScreenHolder) {
         CustomScreenHolder screenHolder = (CustomScreenHolder)this.minecraft.bridge$getCurrentScreen();
         if (screenHolder.getCustomScreen() instanceof DrawUtil) {
            offset = ((DrawUtil)screenHolder.getCustomScreen()).getScrollOffset();
         }
      }

      // Clips from just below the tab row to 5 past the bottom and 2 past each side, scaled by the
      // resolution scale factor times the GUI scale.
      DrawUtil.scissor(
         (int)(this.x - 2.0F),
         (int)(this.y + 20.0F),
         (int)(this.x + this.width + 2.0F),
         (int)(this.y + this.height + 5.0F),
         (int)(DrawUtil.getScaledResolution().getScaleFactor() * DrawUtil.getGuiScale()),
         (int)offset
      );
      this.scrollBar.updateAndDrawBar(mouseX, mouseY, hovered);

      for (Widget widget : this.widgetsByCategory.get(this.selectedCategory)) {
         // Widgets lying wholly above or below the scrollbar track after scrolling are not drawn.
         boolean isAbove = widget.getY() + widget.getHeight() + this.scrollBar.getOffset() < this.scrollBar.getY();
         boolean isBelow = widget.getY() + this.scrollBar.getOffset() > this.scrollBar.getY() + this.scrollBar.getHeight();
         if (!(widget.getX() < this.x) && !isAbove && !isBelow) {
            // Hover is suppressed while the scrollbar is being dragged.
            widget.draw(mouseX, mouseY - this.scrollBar.getOffset(), hovered && !this.scrollBar.isGrabbed());
         }
      }

      this.scrollBar.drawTrackReversed(mouseX, mouseY, hovered);
      GL11.glDisable(GL11.GL_SCISSOR_TEST);
      BridgeAccess.getGlStateManager().bridge$popMatrix();

      // This second pass runs after clipping ends, so tooltips and clash warnings can extend past
      // the list area.
      for (AbstractOptionWidget widget : this.widgetsByCategory.get(this.selectedCategory)) {
         boolean isAbove = widget.getY() + widget.getHeight() + this.scrollBar.getOffset() < this.scrollBar.getY();
         boolean isBelow = widget.getY() + this.scrollBar.getOffset() > this.scrollBar.getY() + this.scrollBar.getHeight();
         if (!isAbove && !isBelow) {
            // The tooltip uses the unshifted mouse position so it appears at the cursor.
            if (widget.handleClick(mouseX, mouseY - this.scrollBar.getOffset())) {
               widget.drawTooltip(mouseX, mouseY);
            }

            if (widget instanceof ClashableSettingWidget
               && ((ClashableSettingWidget)widget).getBindButton().containsPoint(mouseX, mouseY - this.scrollBar.getOffset())) {
               ((ClashableSettingWidget)widget).drawClashWarning(mouseX, mouseY);
            }
         }
      }

      super.draw(mouseX, mouseY, hovered);
   }

   @Override
   public void draw() {
      super.draw();

      // Only the selected category's widgets receive this call.
      for (Widget widget : this.widgetsByCategory.get(this.selectedCategory)) {
         widget.draw();
      }
   }

   @Override
   public void keyTyped(char typedChar, KeyInput key) {
      // Every widget in the current category sees each key, whether or not the search field has
      // focus.
      for (Widget widget : this.widgetsByCategory.get(this.selectedCategory)) {
         widget.keyTyped(typedChar, key);
      }

      if (this.searchField.isFocused()) {
         // Escape clears and unfocuses the search field, lays the list out unfiltered and returns.
         if (key == KeyInput.KEY_ESCAPE) {
            this.searchField.setText("");
            this.searchField.setFocused(false);
            this.setBounds(this.x, this.y, this.width, this.height);
            return;
         }

         this.searchField.keyTyped(typedChar, key);
      }

      // Relayout after each key keeps the filter in step with the search text.
      this.setBounds(this.x, this.y, this.width, this.height);
   }

   @Override
   public void mouseScrolled(int amount) {
      this.scrollBar.mouseScrolled(amount);
      super.mouseScrolled(amount);
   }

   @Override
   public void destroy() {
      super.destroy();
   }

   @Override
   public boolean isActive() {
      // The panel stays active while any Activatable widget of the current category reports itself
      // active.
      return super.isActive()
         || this.widgetsByCategory.get(this.selectedCategory).stream().anyMatch(widget -> widget instanceof Activatable && ((Activatable)widget).isActive());
   }

   // A click on the list never closes the settings screen.
   public boolean handleClick(float mouseX, float mouseY, int button) {
      return false;
   }

   public SearchField getSearchField() {
      return this.searchField;
   }

   public ScrollBar2 getScrollBar() {
      return this.scrollBar;
   }
}
