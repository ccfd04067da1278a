/*
 * Base for a store whose item map the subclass builds once through createItems; onLoad logs the
 * class name and item count, and onUnload does nothing.
 */
package lunar.cB;

import java.util.Map;

import lunar.logging.ModLogger;

public abstract class MapItemStore<K, V> implements Lifecycle {
   /**
    * createItems runs during base construction, before any subclass field initializers, so it must
    * not rely on them.
    */
   public final Map<K, V> items = this.createItems();

   @Override
   public void onLoad() {
      ModLogger.info(this.getClass().getSimpleName() + " loaded " + this.items.size() + " items.");
   }

   @Override
   public void onUnload() {
   }

   public abstract Map<K, V> createItems();

   public Map<K, V> getItems() {
      return this.items;
   }
}
