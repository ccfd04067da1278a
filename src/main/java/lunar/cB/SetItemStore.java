/*
 * Base for a store whose item set the subclass builds once through createItems; onLoad logs the
 * class name and item count, and onUnload does nothing.
 */
package lunar.cB;

import java.util.Set;

import lunar.logging.ModLogger;

public abstract class SetItemStore<T> implements Lifecycle {
   /**
    * createItems runs during base construction, before any subclass field initializers, so it must
    * not rely on them.
    */
   public final Set<T> items = this.createItems();

   @Override
   public void onLoad() {
      ModLogger.info(this.getClass().getSimpleName() + " loaded " + this.items.size() + " items.");
   }

   @Override
   public void onUnload() {
   }

   public abstract Set<T> createItems();

   public Set<T> getItems() {
      return this.items;
   }
}
