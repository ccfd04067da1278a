/*
 * Checks that colorArgb splits one packed ARGB int into four fractions between 0 and 1 and passes
 * them to bridge$color in red, green, blue, alpha order.
 */
package lunar.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class GlStateBridgeTest {
   @Test
   void aPackedColourReachesTheColourCallAsFractions() {
      float[] color = new float[4];
      GlStateBridge state = new lunar.render9.GlStateBridge() {
         @Override
         public void bridge$color(float red, float green, float blue, float alpha) {
            color[0] = red;
            color[1] = green;
            color[2] = blue;
            color[3] = alpha;
         }
      };
      // 0x80FF4020 splits as alpha 0x80 = 128, red 0xFF = 255, green 0x40 = 64 and blue 0x20 = 32,
      // and each is divided by 255.
      state.colorArgb(0x80FF4020);
      assertArrayEquals(new float[] {1F, 64 / 255F, 32 / 255F, 128 / 255F}, color, 1e-6F);
   }
}
