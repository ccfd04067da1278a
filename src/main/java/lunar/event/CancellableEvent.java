/*
 * Adds a flag to Event that listeners set to veto it; setCancelled(false) can undo an earlier
 * cancel.
 */
package lunar.event;

public class CancellableEvent extends Event {
   /**
    * Stays false until cancel() or setCancelled(true) is called.
    */
   public boolean cancelled;

   public void cancel() {
      this.cancelled = true;
   }

   public boolean isCancelled() {
      return this.cancelled;
   }

   public void setCancelled(boolean cancelled) {
      this.cancelled = cancelled;
   }
}
