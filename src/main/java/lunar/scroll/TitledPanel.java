/*
 * Draws a rounded background and a title behind a container's children, and lets subclasses place
 * those children whenever the panel's bounds change. setBounds stores the bounds first and then
 * calls layoutChildren, which passes them to onLayout. onLayout is empty here, so a subclass
 * overrides it to position its children.
 */
package lunar.scroll;

import java.util.ArrayList;
import java.util.List;

import lunar.config.Fonts;
import lunar.gui.ComponentContainer;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;

/**
 * A titled dialog panel holding its children; subclasses place them when the panel is placed.
 */
public class TitledPanel extends ComponentContainer {
   public final String title;
   public boolean visible = true;
   public boolean active = true;

   public TitledPanel(Widget parent, String title) {
      super(parent);
      this.title = title;
   }

   @Override
   public List createChildList() {
      // A plain ArrayList, so children keep the order they were added in.
      return new ArrayList();
   }

   @Override
   public void setBounds(float x, float y, float width, float height) {
      // Runs before the layout, so x, y, width and height already hold the new bounds when
      // onLayout reads them.
      super.setBounds(x, y, width, height);
      this.layoutChildren(x, y, width, height);
   }

   public void layoutChildren(float x, float y, float width, float height) {
      this.onLayout(x, y, width, height);
   }

   public void onLayout(float x, float y, float width, float height) {
   }

   @Override
   public void draw(float mouseX, float mouseY, boolean hovered) {
      // Unless hidden, the panel draws its own background and title.
      if (this.visible) {
         DrawUtil.drawRoundedRect(this.x, this.y, this.width, this.height, 6.0F, 0x80000000);
         Fonts.getFont().drawString(this.get(this.title), this.x + 8.0F, this.y + 10.0F, -1);
      }
      // Runs even when visible is false, so hiding the panel drops only its background and title,
      // not its children.
      super.draw(mouseX, mouseY, hovered);
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
   }

   public void setActive(boolean active) {
      this.active = active;
   }
}
