/*
 * Converts between packed ARGB ints and float channels; the many getters and builders are aliases
 * of alpha, red, green, blue and argb.
 */
package lunar.client;

/**
 * Packed ARGB colours; channels are read and written as 0 to 1.
 */
public class Color2 {
   public static float alpha(int color) {
      // The mask drops sign extension: for 0x80FFFFFF the shift gives 0xFFFFFF80, masked to 128,
      // so alpha is about 0.502.
      return (color >> 24 & 0xFF) / 255.0F;
   }

   public static float getAlpha(int color) {
      return alpha(color);
   }

   public static float red(int color) {
      return (color >> 16 & 0xFF) / 255.0F;
   }

   public static float green(int color) {
      return (color >> 8 & 0xFF) / 255.0F;
   }

   public static float blue(int color) {
      return (color & 0xFF) / 255.0F;
   }

   // The colour with its alpha scaled by the factor.
   public static int applyAlpha(int color, float factor) {
      // For 0xFF336699 and 0.5 the colour channels round-trip unchanged and alpha becomes 128,
      // giving 0x80336699.
      return argb(red(color), green(color), blue(color), alpha(color) * factor);
   }

   public static int argb(float red, float green, float blue, float alpha) {
      // Adding 0.5 rounds to nearest, e.g. green 0.5 gives 128. Channels are not clamped, so a
      // value above 1 carries into the next channel's bits.
      return (int) (alpha * 255.0F + 0.5F) << 24 | (int) (red * 255.0F + 0.5F) << 16 | (int) (green * 255.0F + 0.5F) << 8 | (int) (blue * 255.0F + 0.5F);
   }

   public static float alphaOf(int color) {
      return alpha(color);
   }

   public static float getRed(int color) {
      return red(color);
   }

   public static float getGreen(int color) {
      return green(color);
   }

   public static float getBlue(int color) {
      return blue(color);
   }

   public static int rgba(float red, float green, float blue, float alpha) {
      return argb(red, green, blue, alpha);
   }

   public static int getColor(float red, float green, float blue, float alpha) {
      return argb(red, green, blue, alpha);
   }
}
