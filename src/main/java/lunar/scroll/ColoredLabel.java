/*
 * Draws a one-line text label in its widget bounds: a hover-tinted background from a ColorTween,
 * an optional colored dot, then the text as a shadowed pair. Both drawing and getLabel pass the
 * stored label through get, so getLabel returns the same string that is drawn.
 */
package lunar.scroll;

import lunar.animation.ColorTween;
import lunar.client.Color2;
import lunar.font.FontRenderer;
import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;

public class ColoredLabel extends Widget {
   public String label;
   public final FontRenderer font;
   public final ColorTween colorTween = new ColorTween(0, 
         1157627904);
   /**
    * A value of -1 means no dot is drawn; any other value is read as a packed color whose red,
    * green and blue channels are used for the dot.
    */
   public int colorIndex = -1;
   public boolean hovered;

   public ColoredLabel(Widget parent, String label, int colorIndex) {
      this(parent, label, Fonts.getDefaultFont(), colorIndex);
   }

   public ColoredLabel(Widget parent, String label) {
      this(parent, label, Fonts.getDefaultFont(), -1);
   }
   public ColoredLabel(Widget parent, String label, FontRenderer font, int colorIndex) {
      super(parent);
      this.label = label;
      this.font = font;
      this.colorIndex = colorIndex;
   }
   public void setLabel(String label) {
      this.label = label;
   }
   
   @Override
   public void draw() {
   }
   @Override
   public void destroy() {
   }
   @Override
   public void keyTyped(char c, KeyInput key) {
   }
   @Override
   public void draw(float mouseX, float mouseY, boolean canHover) {
      // The background takes its hover color if setHovered(true) was called or, when canHover is
      // true, the mouse lies inside the bounds.
      DrawUtil.drawRect(this.x, this.y, this.width, this.height, this.colorTween.getColor(this.hovered || (canHover && this.containsPoint(mouseX, mouseY))));
      float textHeight = this.font.getHeight();
      float textX = this.x + 5f;
      if (this.colorIndex != -1) {
         DrawUtil.drawCircle(textX + 3, this.y + this.height / 2f + 0.5f, 2.0, Color2.argb(Color2.red(this.colorIndex), Color2.green(this.colorIndex), Color2.blue(this.colorIndex), 1.0F));
         // Moves the text 10 to the right so it starts past the dot, which is centered at textX +
         // 3.
         textX += 10f;
      }
      String text = get(this.label);
      // Shadow first, then the text one pixel up and to the left
      this.font.drawString(text, textX, this.y + this.height / 2f - textHeight, 536870912);
      this.font.drawString(text, textX - 1f, this.y + this.height / 2f - textHeight - 1f, -538778910);
   }
   public String getLabel() {
      return get(this.label);
   }
   public void setHovered(boolean hovered) {
      this.hovered = hovered;
   }
}
