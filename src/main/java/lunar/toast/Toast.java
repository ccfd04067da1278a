/*
 * Holds one timed notification and draws it as a rounded box with a title bar and up to four
 * wrapped body lines. Its clock starts at construction. render slides the box in from the right
 * during its first 250 ms and back out during its last 250 ms, and uses remaining time to pick the
 * direction.
 */
package lunar.toast;

import java.util.List;

import lunar.animation.EaseInOutQuad;
import lunar.bridge.TextFormat;
import lunar.client.TextWrapper;
import lunar.config.Fonts;
import lunar.gui.DrawUtil;

public class Toast {

   public final ToastType type;
   public final String textKey;
   public final String text;
   public final long createdAt;
   public final long duration;
   public final List lines;
   public final EaseInOutQuad fadeTimer;
   public float scrollY;

   public Toast(String text, String message) {
      this(text, message, 5000L, ToastType.NONE);
   }

   public Toast(String text, String message, long duration) {
      this(text, message, duration, ToastType.NONE);
   }

   public Toast(String text, String message, long duration, ToastType type) {
      this.text = text;
      this.textKey = TextFormat.stripFormatting(text);
      this.type = type;
      this.duration = duration;
      this.createdAt = System.currentTimeMillis();
      this.fadeTimer = new EaseInOutQuad(250L);
      // Wraps the message to the overlay's toast width so the body lines fit the box that render
      // draws.
      this.lines = TextWrapper.wrap(message, ToastOverlay.getWidth(), true);
   }

   public long getRemainingTime() {
      // Goes negative once the toast has outlived its duration.
      return this.createdAt + this.duration - System.currentTimeMillis();
   }

   public long getElapsedTime() {
      return System.currentTimeMillis() - this.createdAt;
   }

   public boolean isExpired() {
      return this.getElapsedTime() >= this.duration;
   }

   public void render(float x, float y, float width, float height) {
      y -= this.scrollY;
      // slide in during the first 250 ms, slide out during the last 250 ms
      if (this.getElapsedTime() <= 250L && !this.fadeTimer.isAnimating()) {
         this.fadeTimer.start();
      } else if (this.getRemainingTime() <= 250L && !this.fadeTimer.isAnimating() && !this.isExpired()) {
         // The isExpired check keeps an expired toast from starting the slide-out again.
         this.fadeTimer.start();
      }

      if (this.fadeTimer.isAnimating()) {
         if (this.getRemainingTime() <= 250L) {
            // Slide-out moves right by the timer value times width plus a 10 unit gap, so with
            // width 110 a value of 0.5 shifts it 60.
            x += this.fadeTimer.getValue() * (10.0F + width);
         } else {
            // Slide-in mirrors this, starting width plus 10 to the right and closing the gap as
            // the timer value grows.
            x += 10.0F + width - this.fadeTimer.getValue() * (10.0F + width);
         }
      }

      DrawUtil.drawRect(x + 1.0F, y + 16.0F, width - 2.0F, 0.5F, -2132614430);
      DrawUtil.drawRoundedRect(x, y, width, height, 4.0F, Integer.MIN_VALUE);
      DrawUtil.drawRoundedRect(x + 1.0F, y + 2.0F, width - 2.0F, 15.0F, 4.0F, Integer.MIN_VALUE, true, true, false, false);
      Fonts.getTitleFont().drawString(this.text, x + 6.0F, y + 5.0F, -1);

      // Draws at most four lines (indexes 0 to 3), 8 units apart starting at y + 19, and drops any
      // further wrapped lines.
      for (int i = 0; i < this.lines.size() && i <= 3; i++) {
         String line = (String) this.lines.get(i);
         Fonts.getBodyFont().drawString(line, x + 6.0F, y + 13.0F + i * 8 + 6.0F, -1342177281);
      }
   }

   public String getText() {
      return this.text;
   }

   public List getLines() {
      return this.lines;
   }

   public ToastType getType() {
      return this.type;
   }
}
