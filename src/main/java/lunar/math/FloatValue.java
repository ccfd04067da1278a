package lunar.math;

import lunar.event.Event;

/**
 * Mutable float payload; the public field can be overwritten after construction.
 */
public class FloatValue extends Event {
   public float value;

   public float getValue() {
      return this.value;
   }

   public FloatValue(float value) {
      this.value = value;
   }
}
