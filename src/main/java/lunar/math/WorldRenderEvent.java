/*
 * Carries the partial-tick fraction of a world render; listeners read it through getPartialTicks
 * or through the public field.
 */
package lunar.math;

import lunar.event.Event;

/**
 * Mutable float payload; the public field can be overwritten after construction.
 */
public class WorldRenderEvent extends Event {
   public float partialTicks;

   public float getPartialTicks() {
      return this.partialTicks;
   }

   public WorldRenderEvent(float partialTicks) {
      this.partialTicks = partialTicks;
   }
}
