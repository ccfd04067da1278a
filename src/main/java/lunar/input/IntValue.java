/*
 * Event that wraps one mutable int, which the no-argument constructor leaves at 0.
 */
package lunar.input;

import lunar.event.Event;

public class IntValue extends Event {
   public int value;

   public int getValue() {
      return this.value;
   }

   public IntValue(int value) {
      this.value = value;
   }

   public IntValue() {
   }
}
