/*
 * Sets the static Mouse position and first button, checks that MouseInput counts one pressed
 * button and as many keys as Mouse has buttons, then resets the statics in finally.
 */
package lunar.input2;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Mouse;

class MouseInputTest {
   @Test
   void theCountsAreOfButtonsNotThePointer() {
      Mouse.x = 200;
      Mouse.y = 120;
      Mouse.buttons[0] = true;
      try {
         MouseInput input = new MouseInput();
         assertEquals(1, input.getPressedCount());
         assertEquals(Mouse.getButtonCount(), input.getKeyCount());
      } finally {
         Mouse.buttons[0] = false;
         Mouse.x = 0;
         Mouse.y = 0;
      }
   }
}
