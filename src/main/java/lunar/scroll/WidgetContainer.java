/*
 * Stacks its children as a vertical list of 10-pixel rows inside a rounded panel, and holds one
 * untyped content value for callers.
 */
package lunar.scroll;

import java.util.List;
import lunar.gui.ComponentContainer;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;

public abstract class WidgetContainer extends ComponentContainer {

  public Object content;

  public WidgetContainer(Widget parent) {
    super(parent);
  }

  public void layoutChildren(float x, float y) {
    // Three children give a height of 38: 4 pixels of padding above, three rows, and 4 below.
    setBounds(x + 2, y, 100, this.children.size() * 10 + 8);

    int index = 0;
    for (Widget child : (List<Widget>) this.children) {
      child.setBounds(x + 2 + 1, this.y + 4 + 10 * index, this.width - 2, 10);
      ++index;
    }

  }

  @Override
  public void draw(float mouseX, float mouseY, boolean hovered) {
    DrawUtil.drawRoundedRect(this.x, this.y, this.width, this.height, 6.0F, -820175587);
    // The background is drawn first so the children paint over it.
    super.draw(mouseX, mouseY, hovered);
  }

  public Object getContent() {
    return this.content;
  }

  public void setContent(Object content) {
    this.content = content;
  }
}
