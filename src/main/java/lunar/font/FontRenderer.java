/*
 * Wraps the game's font renderer and scales measured widths by size / 9; the draw methods return
 * the x where the drawn text ends, so calls can be chained along a line, and wrap and splitToWidth
 * break text by that scaled width.
 */
package lunar.font;

import java.util.ArrayList;
import java.util.List;

import lunar.bridge3.BridgeAccess;
import lunar.gui2.FontRendererBridge;

/**
 * A client font of a given height, drawn through the game's font renderer.
 */
public class FontRenderer {
   public final float size;
   public final boolean bold;

   public FontRenderer(float size, boolean bold) {
      this.size = size;
      this.bold = bold;
   }

   public FontRendererBridge getGameFont() {
      return BridgeAccess.getMinecraft().bridge$getFontRenderer();
   }

   // Widths scale with the height; the game font is 9 high.
   public float getStringWidth(String text) {
      // For a game width of 30 and a size of 12, 30 * 12 / 9 gives 40.
      return this.getGameFont().bridge$getStringWidth(text) * this.size / 9.0F;
   }

   public float getWidth(String text) {
      return this.getStringWidth(text);
   }

   public float getHeight() {
      return this.size;
   }

   public int getFontHeight() {
      // Truncates, so a size of 8.5 gives 8.
      return (int) this.size;
   }

   public float drawString(String text, float x, float y, int color) {
      this.getGameFont().bridge$drawString(text, x, y, color, false);
      return x + this.getStringWidth(text);
   }

   /**
    * Draws the text over its shadow, one pixel below and right in the shadow colour.
    */
   public float drawString(String text, float x, float y, int color, int shadowColor) {
      this.drawString(text, x + 1.0F, y + 1.0F, shadowColor);
      // The shadow is drawn first so the text covers it; the return value is the text's end x, not
      // the shadow's.
      return this.drawString(text, x, y, color);
   }

   public float draw(String text, float x, float y, int color) {
      return this.drawString(text, x, y, color);
   }

   public float drawStringWithShadow(String text, float x, float y, int color) {
      this.getGameFont().bridge$drawString(text, x, y, color, true);
      return x + this.getStringWidth(text);
   }

   public float drawShadowString(String text, float x, float y, int color) {
      return this.drawStringWithShadow(text, x, y, color);
   }

   public float drawCenteredString(String text, float x, float y, int color) {
      // Starts half the width left of x: text 40 wide at x 100 starts at 80, and the call returns
      // 120.
      return this.drawString(text, x - this.getStringWidth(text) / 2.0F, y, color);
   }

   /**
    * Splits at spaces so no line is wider than width; a single word wider than width stays whole.
    */
   public List<String> wrap(String text, double width) {
      List<String> lines = new ArrayList<>();
      StringBuilder line = new StringBuilder();
      // split(" ") turns repeated spaces into empty words, so those spaces survive in the joined
      // line.
      for (String word : text.split(" ")) {
         String next = line.length() == 0 ? word : line + " " + word;
         // Example: if "aa bb" measures 45 and "aa bb cc" measures 70, a width of 50 gives the
         // lines "aa bb" and "cc".
         if (line.length() > 0 && this.getStringWidth(next) > width) {
            lines.add(line.toString());
            line = new StringBuilder(word);
         } else {
            line = new StringBuilder(next);
         }
      }
      // The last line is always added, so empty text gives one empty line.
      lines.add(line.toString());
      return lines;
   }

   /**
    * Splits the text into pieces no wider than width, each at least one character.
    */
   public List<String> splitToWidth(String text, float width) {
      List<String> lines = new ArrayList<>();
      int start = 0;
      for (int end = 1; end <= text.length(); end++) {
         // The piece grows one character at a time; once it overflows, it is cut before the last
         // character, which starts the next piece, and end - start > 1 keeps a lone character from
         // being cut.
         if (end - start > 1 && this.getStringWidth(text.substring(start, end)) > width) {
            lines.add(text.substring(start, end - 1));
            start = end - 1;
         }
      }
      // Empty text skips both the loop and this tail, giving an empty list, unlike wrap.
      if (start < text.length()) {
         lines.add(text.substring(start));
      }
      return lines;
   }

   public List<String> wrapText(String text, double width) {
      return this.wrap(text, width);
   }
}
