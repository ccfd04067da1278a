package lunar.cB;

import java.util.Map;

import lunar.cA.ModLogger;

public abstract class MapItemStore implements Lifecycle {
   /**
    * Filled during field initialization, before the subclass constructor body runs, so subclass
    * fields are still unset.
    */
   public final Map items = this.createItems();

   @Override
   public void onLoad() {
      ModLogger.info(this.getClass().getSimpleName() + " loaded " + this.items.size() + " items.");
   }

   @Override
   public void onUnload() {
   }

   public abstract Map createItems();

   public Map getItems() {
      return this.items;
   }
}
