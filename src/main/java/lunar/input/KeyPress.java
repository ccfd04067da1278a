package lunar.input;

import lunar.event.CancellableEvent;
import lunar.mode.Direction;

/**
 * Immutable raw key code with direction; holds an int, unlike KeyEvent's KeyInput.
 */
public class KeyPress extends CancellableEvent {
   public final int keyCode;
   public final Direction action;

   public int getKeyCode() {
      return this.keyCode;
   }

   public Direction getAction() {
      return this.action;
   }

   public KeyPress(int keyCode, Direction action) {
      this.keyCode = keyCode;
      this.action = action;
   }
}
