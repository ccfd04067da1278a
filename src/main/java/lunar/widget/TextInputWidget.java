/*
 * Draws a bordered box holding one line of text with its characters spread apart by spaces. The
 * border colour comes from a tween keyed on selection and hover; key input does nothing.
 */
package lunar.widget;

import lunar.animation.ColorTween;
import lunar.config.Fonts;
import lunar.font.FontRenderer;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.tracking.UuidTracker;

public class TextInputWidget extends Widget {
   public String text;
   public final UuidTracker channel;
   public final FontRenderer renderer;
   public boolean selected;
   /**
    * Both constructors end in the four-argument one, which replaces this tween.
    */
   public ColorTween hoverAnimation = new ColorTween(553648127, 1174405119);

   public TextInputWidget(Widget parent, String text, UuidTracker channel) {
      this(parent, text, Fonts.getDefault(), channel);
   }

   public TextInputWidget(Widget parent, String text, FontRenderer renderer, UuidTracker channel) {
      super(parent);
      this.channel = channel;
      // puts a space between every character
      this.text = text.replace("", " ").trim();
      this.renderer = renderer;
      this.hoverAnimation = new ColorTween(546345104, 1167102096);
   }

   public String getText() {
      return this.text;
   }

   public void setText(String text) {
      // "ab" becomes " a b ", and trim leaves "a b".
      this.text = text.replace("", " ").trim();
   }

   public void setSelected(boolean selected) {
      this.selected = selected;
   }

   public UuidTracker getChannel() {
      return this.channel;
   }

   @Override
   public void draw() {
   }

   @Override
   public void draw(float mouseX, float mouseY, boolean hovering) {
      // Uses the tween's active colour when selected, or when hovering and the mouse is inside the
      // bounds.
      int color = this.hoverAnimation.getColor(this.selected || hovering && this.isMouseOver(mouseX, mouseY));
      DrawUtil.drawBorderedRect(this.x, this.y, this.width, this.height, 0.5F, color, color);
      // Centres vertically: with font height 9 and widget height 16, drawY is 12 and the text
      // starts at y + 2.
      float drawY = this.renderer.getHeight() + 3.0F;
      this.renderer.drawString(this.text, this.x + 4.0F, this.y + this.height / 2.0F - drawY / 2.0F, hovering && this.isMouseOver(mouseX, mouseY) ? -1 : -1342177281);
   }

   @Override
   public void keyTyped(char character, KeyInput key) {
   }

   @Override
   public void destroy() {
   }
}
